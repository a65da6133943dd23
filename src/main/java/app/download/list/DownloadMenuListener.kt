/*
 * Handles the popup menu of one downloaded video, given by its file path and list position. Play
 * starts VideoPlayer and then shows a native ad. Extract passes the file to AudioRepository. Trim
 * starts TrimVideo with a _Trimmed folder as destination. Share sends a FileProvider URI through a
 * chooser. Delete asks for confirmation and hands the work to DeleteVideoListener. Handled items
 * return true, and a null or unknown item returns false.
 */
package app.download.list

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.MenuItem
import android.widget.PopupMenu

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider

import com.gowtham.library.utils.TrimVideo
import com.valrovo.video.downloader.R
import com.valrovo.video.downloader.activities.VideoPlayer

import app.ads.NativeAdLoader
import app.audio.AudioRepository
import app.share.ShareIntentBuilder

import java.io.File

class DownloadMenuListener(private val adapter: DownloadedVideosAdapter, private val path: String, private val position: Int) :
    PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item == null) {
            return false
        }
        when (item.itemId) {
            R.id.play -> {
                val playVideo = Intent(adapter.context, VideoPlayer::class.java)
                playVideo.putExtra("videoData", path)
                adapter.context.startActivity(playVideo)
                NativeAdLoader.show(adapter.context)
                return true
            }
            R.id.extract -> {
                AudioRepository.extractAudio(adapter.context, File(path))
                return true
            }
            R.id.trim -> {
                // For package "com.x" this gives
                // /storage/emulated/0/Download/com.x/com.x_Trimmed/. mkdir creates only that last
                // folder, so the parent must already exist, and its result is not checked.
                val folder =
                    File(StringBuilder("/storage/emulated/0/Download/").append(adapter.context.packageName).append('/')
                        .append(adapter.context.packageName).append("_Trimmed/").toString())
                if (!folder.exists()) {
                    folder.mkdir()
                }
                // absolutePath drops the trailing slash, so one is added back for the destination
                // path.
                val destinationPath = folder.absolutePath + "/"
                // The adapter's context must be an Activity for TrimVideo to start from it.
                TrimVideo.activity(path, destinationPath)
                    .start(adapter.context as Activity)

                return true
            }
            R.id.share ->{
                // The authority is the package name, so it must match a declared FileProvider
                // whose paths include this file, or getUriForFile throws IllegalArgumentException.
                val uri = FileProvider.getUriForFile(adapter.context, adapter.context.packageName, File(path))
                val shareBuilder = ShareIntentBuilder(adapter.context as Activity)
                shareBuilder.streams = null
                shareBuilder.streams = arrayListOf(uri)
                shareBuilder.intent.type = "video/mp4"
                // build is followed by forcing ACTION_SEND, setting the data and MIME type, and
                // granting read access so the receiving app can open the URI.
                val shareIntent = shareBuilder
                    .build()
                    .setAction(Intent.ACTION_SEND)
                    .setDataAndType(uri, "video/mp4")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                adapter.context.startActivity(Intent.createChooser(shareIntent, "Share"))
                return true
            }
            R.id.delete ->{
                val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(adapter.context)
                // Not cancelable, so only the Delete or Cancel button closes the dialog.
                alertDialogBuilder.setCancelable(false)
                alertDialogBuilder.setTitle(adapter.context.resources.getString(R.string.Delete))
                alertDialogBuilder.setMessage(adapter.context.resources.getString(R.string.ConfirmDelete))
                // DeleteVideoListener receives the adapter, position and path, so the file and its
                // row are handled only after confirmation.
                alertDialogBuilder.setPositiveButton(adapter.context.resources.getString(R.string.Delete),
                    DeleteVideoListener(adapter, position, path))
                alertDialogBuilder.setNegativeButton(adapter.context.resources.getString(R.string.cancel),
                    DismissDialogListener.INSTANCE)

                val alertDialog: Dialog = alertDialogBuilder.create()
                alertDialog.show()
                return true
            }
            else -> return false
        }

    }
}
