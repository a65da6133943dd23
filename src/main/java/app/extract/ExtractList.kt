/*
 * Lists the extracted audio files for the Extract screen, reading each file's duration and
 * formatted size.
 */
package app.extract

import com.valrovo.video.downloader.downloads.data.DownloadedFileData
import com.valrovo.video.downloader.extract.Extract
import app.download3.formatFileSize
import app.download3.getDurationText
import java.io.File

/** The audio files in Download/<package>/<package>_Extracted, newest first. */
fun loadExtractList(extract: Extract): ArrayList<DownloadedFileData> {
    val dir = File("/storage/emulated/0/Download/" + extract.packageName + "/" + extract.packageName + "_Extracted/")
    // Only .mp3 and .wav count, case-sensitively. A missing folder gives null, and so an empty
    // list.
    val files = dir.listFiles { file -> file.isFile && (file.name.endsWith(".mp3") || file.name.endsWith(".wav")) }
        ?: return ArrayList()
    // Sorts the array in place before mapping, so the returned list keeps that order.
    files.sortByDescending { it.lastModified() }
    return files.mapTo(ArrayList()) { DownloadedFileData(it, getDurationText(it.path), extract.formatFileSize(it.length())) }
}
