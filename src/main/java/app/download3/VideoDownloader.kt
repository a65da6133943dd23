/*
 * Downloads a video stored as numbered fragments and appends them in order to one file, named
 * after videoIndex, inside downloadPath, while a dialog that cannot be dismissed shows progress.
 * startDownload first counts the fragments, then calls download once per fragment until it returns
 * false. The shared fragmentCounter picks the next fragment and rises only after that fragment is
 * written, so a caller can start past fragment 0. The Cancel button cancels the running Job, and
 * download notices this between reads and deletes the output file. View work runs on
 * Dispatchers.Main through withContext, and network and file work run on the caller's dispatcher.
 */
package app.download3

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.channels.Channels
import java.nio.channels.ReadableByteChannel
import java.nio.channels.WritableByteChannel
import com.valrovo.video.downloader.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class VideoDownloader(
    private val baseUrl: String,
    private val fragmentCounter: Ref.LongRef,
    private val downloadPath: File,
    private val videoIndex: Int,
    private val activity: Activity
) {
    /** The download as a coroutine body, for callers that launch it (BrowserClickListener). */
    val download: suspend CoroutineScope.() -> Unit = { startDownload() }

    suspend fun CoroutineScope.startDownload() {
        // The dialog is built on Main because views need the UI thread, and it is returned so
        // later steps can update and dismiss it.
        val dialog = withContext(Dispatchers.Main) {
            Dialog(activity).apply {
                window!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setCancelable(false)
                setContentView(R.layout.downloading_dialog)
                findViewById<View>(R.id.cancel)!!.setOnClickListener {
                    // Cancelling does not break off a blocking read; download checks isActive
                    // before each 1024-byte chunk.
                    this@startDownload.coroutineContext[Job]!!.cancel()
                    dismiss()
                    activity.finish()
                }
                setTitle("Downloading")
                create()
                show()
            }
        }
        // Fragments are probed in order until one no longer answers with HTTP 200.
        val numberOfFragments =
            generateSequence(0L) { it + 1 }
                .takeWhile { fragmentIndex ->
                    try {
                        // Example: if fragments 0 to 4 answer 200 and fragment 5 answers 404 or
                        // throws, takeWhile stops there and the count is 5. A gap in the numbering
                        // ends the count early.
                        val urlConnection =
                            (URL(buildFragmentName(baseUrl, fragmentIndex)).openConnection()
                                    as HttpURLConnection)
                        // HEAD asks only for the status, so probing does not transfer fragment
                        // bodies.
                        urlConnection.requestMethod = "HEAD"
                        urlConnection.connect()
                        val answered = urlConnection.responseCode == HttpURLConnection.HTTP_OK
                        urlConnection.disconnect()
                        answered
                    } catch (e: IOException) {
                        false
                    }
                }
                .count()
                .toLong()
        val (progressBar, progressText, progressDialog) =
            withContext(Dispatchers.Main) {
                val progressBar = dialog.findViewById<ProgressBar>(R.id.progressBar)!!
                val progressText = dialog.findViewById<TextView>(R.id.progress_text)!!
                Triple(progressBar, progressText, dialog)
            }
        // All the work happens in the condition: each call handles one fragment and returns true
        // to go on, or false after cancellation or an IOException.
        while (download(
                buildFragmentName(baseUrl, fragmentCounter.element),
                progressDialog,
                progressBar,
                progressText,
                numberOfFragments
            )
        ) {
        }
    }

    private suspend fun CoroutineScope.download(
        url: String,
        dialog: Dialog,
        progressBar: ProgressBar,
        progressText: TextView,
        numberOfFragments: Long
    ): Boolean {
        withContext(Dispatchers.Main) {
            progressBar.max = 100
            // Example: 2 of 5 fragments written gives 40%. With zero counted fragments and the
            // counter at 0, 0.0/0.0 is NaN, which toInt turns into 0.
            val percentage =
                ((fragmentCounter.element.toDouble() / numberOfFragments.toDouble()) * 100.0).toInt()
            progressBar.progress = percentage
            progressText.text = buildString {
                append(percentage)
                append("%")
            }
        }
        // The fragment is collected in memory first, so it is appended to the file in one write,
        // and only after it has been read to the end.
        val byteArrayOutputStream = ByteArrayOutputStream()
        try {
            val urlConnection = URL(url).openConnection() ?: return true
            val inputStream = urlConnection.getInputStream()
            val readableByteChannel: ReadableByteChannel = Channels.newChannel(inputStream)
            val writableByteChannel: WritableByteChannel = Channels.newChannel(byteArrayOutputStream)
            while (true) {
                val job = coroutineContext[Job]
                // On cancellation the whole output file is deleted, including fragments appended
                // earlier. The false result stops the loop in startDownload with no toast.
                if (job != null && !job.isActive) {
                    readableByteChannel.close()
                    inputStream.close()
                    byteArrayOutputStream.close()
                    val file = File(downloadPath, "$videoIndex.mp4")
                    if (file.exists()) {
                        file.delete()
                    }
                    return false
                }
                val buffer = ByteBuffer.allocateDirect(1024)
                if (readableByteChannel.read(buffer) == -1) {
                    break
                }
                (buffer as Buffer).flip()
                writableByteChannel.write(buffer)
            }
            // true opens the file in append mode, which is what joins the fragments into one file.
            val fileOutputStream = FileOutputStream(File(downloadPath, "$videoIndex.mp4"), true)
            fileOutputStream.write(byteArrayOutputStream.toByteArray())
            fileOutputStream.close()
            // Advanced only after the append, so a fragment that fails part way is not counted as
            // done.
            fragmentCounter.element += 1
            readableByteChannel.close()
            inputStream.close()
            byteArrayOutputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
            // This toast is also how a finished download is reported, since the end is reached
            // through an IOException once every counted fragment is written. An error before that
            // fails the download, and its partial file is deleted.
            val finished = fragmentCounter.element >= numberOfFragments
            if (!finished) {
                File(downloadPath, "$videoIndex.mp4").delete()
            }
            withContext(Dispatchers.Main) {
                Toast.makeText(
                    activity, if (!finished) "Download failed" else buildString {
                        append("Downloaded to ")
                        append(File(downloadPath, "$videoIndex.mp4").absolutePath)
                    },
                    Toast.LENGTH_SHORT
                )
                    .show()
                dialog.dismiss()
            }
            return false
        }
        return true
    }
}
