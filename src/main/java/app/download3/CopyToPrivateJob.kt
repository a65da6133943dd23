/*
 * Copies a file into destDir under the same name, then, back on the main thread, hands the source
 * path, layout, context and listener to DeleteConsentJob.
 */
package app.download3

import android.content.Context
import android.widget.RelativeLayout
import coroutines.core.AppScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

suspend fun copyToPrivateJob(
    path: String,
    destDir: File,
    layout: RelativeLayout,
    context: Context,
    listener: FileAddedListener
) {
    // If opening or copying fails, the exception propagates and DeleteConsentJob is never run; a
    // file with the same name in destDir is overwritten.
    FileInputStream(path).use { input ->
        val outputFile = File(destDir.absolutePath + "/" + File(path).name)
        FileOutputStream(outputFile).use { output ->
            input.copyTo(output, bufferSize = 8 * 1024)
        }
    }

    withContext(Dispatchers.Main) { DeleteConsentJob(layout, context, listener, path, null).invoke(AppScope(this), null) }
}
