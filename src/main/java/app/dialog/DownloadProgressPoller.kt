/*
 * Polls DownloadManager once a second for one download id and mirrors its progress into a
 * bottom-sheet dialog. On success it scans the file, clears the shared flag, cancels the calling
 * scope and shows the completion view. On failure it dismisses the dialog and stops the same way.
 */
package app.dialog

import android.app.Activity
import android.app.DownloadManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.DialogHelper
import app.download3.scanMediaFile
import kotlin.jvm.internal.Ref
import ui.binding.DownloadProgressDialogBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import java.io.File

suspend fun CoroutineScope.downloadProgressPoller(controller: Ref.BooleanRef, downloadId: Long, downloadManager: DownloadManager, filePath: String, activity: Activity, progressViews: DownloadProgressDialogBinding, dialog: BottomSheetDialog) {
  // Clearing this shared flag, here or elsewhere, ends the loop at its next check.
  while (controller.element) {
    val query = DownloadManager.Query().setFilterById(downloadId)
    val cursor = downloadManager.query(query)
    cursor?.use {
      if (it.moveToFirst()) {
        val status = it.getInt(it.getColumnIndex(DownloadManager.COLUMN_STATUS))
        val totalSize = it.getLong(it.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
        val bytesDownloaded = it.getLong(it.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))

        when (status) {
          DownloadManager.STATUS_RUNNING -> {
            // A total that is not above zero is skipped, so there is no division by zero.
            if (totalSize > 0) {
              // Multiplying before dividing keeps precision in Long math: 512 of 2048 bytes gives
              // 51200 / 2048 = 25.
              val progress = (bytesDownloaded * 100 / totalSize).toInt()
              progressViews.progressBar.progress = progress
              progressViews.downloadedSizeText.text = "$progress%"
            }
          }
          DownloadManager.STATUS_SUCCESSFUL -> {
            val file = File(filePath)
            activity.scanMediaFile(file)
            controller.element = false
            // This only marks the scope cancelled, so the next line still runs; the delay below
            // then throws CancellationException.
            this.cancel(null)
           DialogHelper.bindProgressCompleteView(activity, file, progressViews)
          }
          DownloadManager.STATUS_FAILED -> {
            dialog.dismiss()
            controller.element = false
            this.cancel(null)
          }
        }
      }
    }
    delay(1000)
  }
}
