/*
 * Runs one bottom-sheet menu action on the file at path, chosen by action: 0 plays it, 1 shows the
 * convert dialog, 2 trims it, 3 opens Merge with the path, 4 sends it to messageListener, 5 shares
 * it, and any other value reports it to fileAddedListener. Every branch dismisses the sheet
 * afterwards. Each branch casts fields of the DataListAdapter, so a context or listener of the
 * wrong type throws ClassCastException.
 */
package app.ui2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import app.download3.FileAddedListener
import app.download3.MessageListener
import app.download3.getFileExtension
import app.download3.playVideo
import app.download3.shareFile
import app.download3.showToast
import app.download3.trimVideo
import app.ui.DialogHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valrovo.video.downloader.R
import com.valrovo.video.downloader.merge.Merge
import prefs.LanguageUtil
import ui.adapters.DataListAdapter
import java.io.File

class VideoMenuClickListener(val context: DataListAdapter, val path: String, val dialog: BottomSheetDialog, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                (context.context as Context).playVideo(path)
                dialog.dismiss()
            }
            1 -> {
                DialogHelper.showConvertDialog(context.context as Activity, File(path))
                dialog.dismiss()
            }
            2 -> {
                // Trimmed files go to a fixed folder under shared Download; for package a.b the
                // folder is Download/a.b/a.b_Trimmed.
                val folder = File("/storage/emulated/0/Download/${(context.context as Context).packageName}/${(context.context as Context).packageName}_Trimmed/")
                if (!folder.exists()) {
                    // mkdir creates only the last folder, so Download/<package> must already
                    // exist.
                    folder.mkdir()
                }
                (context.context as Activity).trimVideo(path, folder.absolutePath + "/", getFileExtension(path))
                dialog.dismiss()
            }
            3 -> {
                val intent = Intent(context.context as Context, Merge::class.java)
                intent.putExtra("mergeItem", path)
                (context.context as Context).startActivity(intent)
                dialog.dismiss()
            }
            4 -> {
                val activityContext = (context.context as Context)
                // When getPin returns an empty string, only a toast is shown and the path is not
                // forwarded.
                if(LanguageUtil.getPin(activityContext) == "")
                    activityContext.showToast(activityContext.getString(R.string.setPinFirst))
                else
                    (context.messageListener as MessageListener).onMessage(path)
                dialog.dismiss()
            }
            5 -> {
                (context.context as Activity).shareFile(path)
                dialog.dismiss()
            }
            else -> {
                (context.fileAddedListener as FileAddedListener).onFileAdded(path)
                dialog.dismiss()
            }
        }
    }
}
