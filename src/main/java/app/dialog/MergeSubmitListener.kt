/*
 * Handles the merge dialog's submit by checking the typed name. For a valid, unused name it
 * switches the dialog to its merging state, clears the pending list and starts the merge on the IO
 * dispatcher. There the sources are first copied into app-specific storage, and then MergeMediaJob
 * gets the copies and the output path. A copy failure goes to MergeFailedJob on the main
 * dispatcher instead, and any rejected name ends in one toast naming the reason.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.support.v4.media.DialogMergeBinding
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import com.bumptech.glide.EventLogger
import com.valrovo.video.downloader.R
import app.ads3.loadInterstitial
import app.download3.MergeFailedJob
import app.download3.MergeMediaJob
import app.download3.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException

class MergeSubmitListener(private val files: List<File>, private val activity: Activity, private val binding: DialogMergeBinding, private val mergeList: ArrayList<String>, private val layoutMergeVideos: LinearLayout, private val dialog: Dialog) : View.OnClickListener {

  override fun onClick(view: View?) {
    // Copy every source into app-specific storage, named by its index. The copies are made with the
    // merge, off the main thread.
    val tempFiles = ArrayList<String>()
    // Each click overwrites the copies from the last click: destination names are 0, 1, 2… by list
    // position.
    val copySources = {
      files.forEachIndexed { index, file ->
        val destFile = File(activity.getExternalFilesDir(null), index.toString())
        // A missing source throws, and the merge ends as failed.
        if (!file.exists()) throw NoSuchFileException(file, null, "The source file doesn't exist.")
        // Deleting first means the copy always writes a fresh file. If the old copy can't be
        // deleted, the whole merge ends as failed.
        if (destFile.exists() && !destFile.delete()) throw NoSuchFileException(file, destFile, "Tried to overwrite the destination, but failed to delete it.")
        // A directory source only becomes an empty directory; none of its contents are copied.
        if (!file.isDirectory) {
          destFile.parentFile?.mkdirs()
          // use closes both streams even when copyTo throws partway through.
          file.inputStream().use { inStream -> destFile.outputStream().use { outStream -> inStream.copyTo(outStream) } }
        } else {
          if (!destFile.mkdirs())
            throw FileSystemException(file, destFile, "Failed to create target directory.")
        }
        // Paths are added in the order of files, so the merge gets the copies in that order.
        tempFiles.add(destFile.path)
      }
    }
    // Stays empty unless the name passes every check, and the coroutine reads it only on that
    // path.
    var outputMergedVideo = ""
    // Every branch that doesn't start the merge sets this exactly once for the final toast.
    val resId: Int

    if ((binding.name as EditText).text.trim().isNotEmpty()) {
      // Spaces become underscores first, so "my clip" passes as "my_clip".
      val fileName = (binding.name as EditText).text.toString().trim().replace(" ", "_")
      // Only ASCII letters, digits, underscore and the Arabic block U+0600–U+06FF are allowed, so
      // "a-b" is rejected.
      val nonLetterRegex = Regex("[^a-zA-Z0-9_\\u0600-\\u06FF]")
      // One disallowed character rejects the whole name. For example, "clip.1" fails on the dot
      // and shows removeSpecialCharacter.
      if (!nonLetterRegex.containsMatchIn(fileName)) {
        // The output goes to Download/<package>/<package>_Merged, and mkdir creates only that last
        // folder.
        val mergedDir = File("/storage/emulated/0/Download/" + activity.packageName + "/" + activity.packageName + "_Merged/")
        if (!mergedDir.exists()) {
          File("/storage/emulated/0/Download/" + activity.packageName + "/" + activity.packageName + "_Merged/").mkdir()
        }
        val outputMergeVideoFile = "/storage/emulated/0/Download/" + activity.packageName + "/" + activity.packageName + "_Merged/$fileName.mp4"
        val outputMergeVideoFiles = File(outputMergeVideoFile)
        // An existing output is never overwritten; the user has to pick another name.
        if (!outputMergeVideoFiles.exists()) {
          outputMergedVideo = outputMergeVideoFile
          // The sources were already captured in files, a separate list, so clearing mergeList
          // doesn't change what this merge copies.
          mergeList.clear()
          layoutMergeVideos.visibility = View.GONE
          (binding.nameLayout as LinearLayout).visibility = View.GONE
          (binding.mergingLayout as LinearLayout).visibility = View.VISIBLE
          ////Hide Keyboard///
          val imm = (binding.name as EditText).context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
          imm.hideSoftInputFromWindow((binding.name as EditText).windowToken, 0)
          EventLogger.logEvent("V4036_" + "MergedMediaTotal")
          activity.loadInterstitial()
          // The merge runs off the main thread and onClick returns at once; the return also skips
          // the error toast.
          CoroutineScope(Dispatchers.IO).launch {
            try {
              // NoSuchFileException and FileSystemException are IOExceptions, so every failed
              // check in copySources lands in this catch.
              copySources()
            } catch (e: IOException) {
              // return@launch keeps MergeMediaJob from running after a failed copy.
              launch(Dispatchers.Main) { MergeFailedJob(dialog, activity, null).invoke(null, null) }
              return@launch
            }
            // Runs on the IO dispatcher only after every copy succeeded, so tempFiles is complete
            // here.
            MergeMediaJob(tempFiles, outputMergedVideo, activity, dialog, null).invoke(null, null)
          }
          return
        } else {
          resId = R.string.nameAlreadyExist
        }
      } else {
        resId = R.string.removeSpecialCharacter
      }
    } else {
      resId = R.string.nameEmpty
    }
    // Reached only from the three rejecting branches, each of which assigns resId.
    activity.showToast(activity.getString(resId))
  }


}
