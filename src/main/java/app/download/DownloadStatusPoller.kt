/*
 * Polls DownloadManager every 500 ms for each entry in the shared DownloadQueue until the queue is
 * empty. Each pass queries the download's row, reads its status and byte counts, and acts on the
 * result. Running downloads update their percentage, finished ones go to onDownloadCompleted and
 * failed ones go to onDownloadFailed. Every UI call is switched to the Main dispatcher, because
 * the caller runs this loop on IO.
 */
package app.download

import android.app.DownloadManager
import android.database.Cursor
import android.util.Log

import app.queue.DownloadQueue
import app.vault.VaultViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun pollDownloadStatus(downloadManager: DownloadManager, fragment: InProgressDownloadsFragment, viewModel: VaultViewModel) {
    while (true) {

        // The empty check runs before every pass. Apart from cancellation at delay, an empty queue
        // is the only way out of the loop.
        if (DownloadQueue.downloads.isEmpty()) {
            Log.d("DownloadStatus", "All downloads completed.")
            break
        }

        // Check each download in the list
        try {
            val iterator = DownloadQueue.downloads.iterator()
            while (iterator.hasNext()) {
                val download = iterator.next()
                val query = DownloadManager.Query().setFilterById(download.downloadId)
                val cursor: Cursor = downloadManager.query(query)

                if (cursor.moveToFirst()) {
                    val status =
                        cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    val total =
                        cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    val downloaded =
                        cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    Log.d("DownloadStatus", "Total: $total, Downloaded: $downloaded")
                    when (status) {
                        DownloadManager.STATUS_RUNNING -> {
                            if (total > 0) {
                                // The percentage is computed in floating point and truncated, so
                                // 512 of 2048 bytes gives 25. A total that is not positive is
                                // skipped so the division never runs on zero.
                                download.progress = ((downloaded * 100.toDouble()) / total).toInt()
                                withContext(Dispatchers.Main) {
                                    refreshDownloadProgress(fragment)
                                }
                            }
                        }

                        DownloadManager.STATUS_SUCCESSFUL -> {
                            withContext(Dispatchers.Main) {
                                // The handlers are given the live iterator of the pass, not only
                                // the entry.
                                onDownloadCompleted(fragment, download, iterator, viewModel)
                            }
                        }

                        DownloadManager.STATUS_FAILED -> {
                            withContext(Dispatchers.Main) {
                                onDownloadFailed(iterator, fragment)
                            }
                        }
                    }
                }
                cursor.close()
            }
        } catch (e: Exception) {
            Log.e("Error", "Exception: ${e.message}")
        }
        // Statuses other than running, successful and failed, such as pending or paused, do
        // nothing and are simply polled again.
        delay(500)
    }

}
