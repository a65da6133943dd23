/*
 * Keeps the in-progress tab in step with the download queue and lists the finished files for the
 * completed tab. The completion and failure handlers remove the current item through the caller's
 * iterator, which keeps the caller's loop valid, and only then redraw. That way the empty text
 * reflects the queue after the removal.
 */
package app.download

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.download3.formatFileSize
import app.download3.getDurationText
import app.download3.scanMediaFile
import app.queue.DownloadQueue
import app.queue.DownloadedItem
import app.vault.VaultViewModel
import com.valrovo.video.downloader.downloads.data.DownloadedFileData
import java.io.File

/** Redraws the in-progress rows with the progress just polled. */
fun refreshDownloadProgress(fragment: InProgressDownloadsFragment) {
    fragment.adapter.notifyDataSetChanged()
}

/**
 * A finished download leaves the in-progress list; the file is handed to the media scanner and
 * the completed tab reloads through the shared view model.
 */
fun onDownloadCompleted(
    fragment: InProgressDownloadsFragment,
    download: DownloadedItem,
    iterator: MutableIterator<DownloadedItem>,
    viewModel: VaultViewModel
) {
    iterator.remove()
    // context is null once the fragment is detached. The media scan is then skipped, but the list
    // update and reload still run.
    fragment.context?.scanMediaFile(File(download.path))
    showRemaining(fragment)
    viewModel.loadFiles()
}

/** A failed download leaves the in-progress list. */
fun onDownloadFailed(iterator: MutableIterator<DownloadedItem>, fragment: InProgressDownloadsFragment) {
    iterator.remove()
    showRemaining(fragment)
}

private fun showRemaining(fragment: InProgressDownloadsFragment) {
    fragment.adapter.notifyDataSetChanged()
    // Reads DownloadQueue.downloads, so the text appears only when that queue is empty after the
    // removal.
    fragment.binding.emptyText.visibility = if (DownloadQueue.downloads.isEmpty()) View.VISIBLE else View.GONE
}

/**
 * The finished downloads in Download/<package>/<package>_Videos, newest first; files whose
 * duration cannot be read are left out.
 */
fun loadDownloadsInBackground(fragment: CompletedDownloadsFragment): ArrayList<DownloadedFileData> {
    val activity: FragmentActivity = fragment.requireActivity()
    val folder = File("/storage/emulated/0/Download/" + activity.packageName + "/" + activity.packageName + "_Videos")
    // listFiles returns null when the folder is missing or unreadable, and the result is then an
    // empty list. The suffix test is case-sensitive, so "a.MP4" is left out.
    val files = folder.listFiles { file -> file.isFile && file.name.endsWith(".mp4") } ?: return ArrayList()
    val downloads = ArrayList<DownloadedFileData>()
    for (file in files.sortedByDescending { it.lastModified() }) {
        val duration = getDurationText(file.path)
        // Only the exact text "0" is excluded; any other duration text is listed.
        if (duration != "0") {
            downloads.add(DownloadedFileData(file, duration, activity.formatFileSize(file.length())))
        }
    }
    return downloads
}
