/*
 * Pairs a downloaded File with its duration and size, both held as strings.
 */
package com.valrovo.video.downloader.downloads.data

import java.io.File

data class DownloadedFileData(val path: File, val duration: String, val size: String)
