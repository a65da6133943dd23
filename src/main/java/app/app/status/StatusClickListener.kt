/*
 * Handles taps on a status item in a MediaAdapter by opening, sharing or reporting the status
 * file, as chosen by the mode fixed at construction. Opening plays video files through playVideo
 * and shows other files in the WhatsappImage screen, with the file's name and path as extras.
 */
package app.status

import ui.adapters.MediaAdapter
import android.app.Activity
import android.content.Intent
import android.view.View
import com.valrovo.video.downloader.whatsapp.activity.WhatsappImage
import java.io.File
import app.download3.FileAddedListener
import app.download3.playVideo
import app.download3.shareFile

class StatusClickListener : View.OnClickListener {

    val statusFile: File
    val owner: MediaAdapter
    // 0 = open the status, 1 = share it, anything else = hand its path to the owner's listener
    val mode: Int

    constructor(
        owner: MediaAdapter,
        statusFile: File,
        mode: Int
    ) {
        this.owner = owner
        this.statusFile = statusFile
        this.mode = mode
    }

    /**
     * Fixes mode at 0, so a click opens the file.
     */
    constructor(statusFile: File, owner: MediaAdapter) {
        this.mode = 0
        this.statusFile = statusFile
        this.owner = owner
    }

    override fun onClick(v: View) {
        // Any mode other than 0 or 1 casts owner.listener to FileAddedListener, which throws if
        // the listener doesn't implement it.
        when (mode) {
            0 -> {
                // The suffix check is case-sensitive: "clip.mp4" plays as video, but "clip.MP4"
                // opens in the image screen.
                if (statusFile.name.endsWith(".mp4")) {
                    owner.context.playVideo(statusFile.path)
                } else {
                    val intent = Intent(owner.context, WhatsappImage::class.java)
                    intent.putExtra("title", statusFile.name)
                    intent.putExtra("image", statusFile.path)
                    owner.context.startActivity(intent)
                }
            }
            // owner.context must be an Activity or the cast throws. This branch passes
            // absolutePath, while the others pass path.
            1 -> {
                (owner.context as Activity).shareFile(statusFile.absolutePath)
            }
            else -> (owner.listener as FileAddedListener).onFileAdded(statusFile.path)
        }
    }


}
