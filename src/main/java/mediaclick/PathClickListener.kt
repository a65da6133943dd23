/*
 * Handles taps on a media item in an adapter, in one of two modes fixed by which constructor is
 * used. In file-first mode it plays the file. It builds a one-element path list, logs an event and
 * starts the player activity for a result. In adapter-first mode it fades in the vault's action
 * card and rebinds the card's close, unprotect, delete and share buttons to the tapped path.
 */
package mediaclick

import ui.adapters.MediaAdapter
import android.app.Activity
import android.content.Intent
import android.view.View
import com.bumptech.glide.EventLogger
import com.example.mobivideoplayer.activities.MobiVideoPlayer
import com.valrovo.video.downloader.vault.Vault
import app.vault.VaultClickListener
import app.vault.PathClickListener as VaultPathClickListener
import java.io.File

class PathClickListener : View.OnClickListener {
    // 0 plays the file, 1 shows the vault actions for it
    val mode: Int
    val file: File
    val host: MediaAdapter

    /**
     * File-first argument order selects mode 0, play.
     */
    constructor(file: File, host: MediaAdapter) {
        this.mode = 0
        this.file = file
        this.host = host
    }

    /**
     * Adapter-first order selects mode 1; the overloads differ only in parameter order.
     */
    constructor(host: MediaAdapter, file: File) {
        this.mode = 1
        this.host = host
        this.file = file
    }

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val paths = ArrayList<String>()
                paths.add(file.path)
                // The event name concatenates to V4036_MediaPlayedTotal.
                EventLogger.logEvent("V" + 4036.toString() + "_" + "MediaPlayedTotal")
                val intent = Intent(host.context, MobiVideoPlayer::class.java)
                // Index 0 points at the list's only entry, so playback starts on this file.
                intent.putExtra("position", 0)
                intent.putStringArrayListExtra("videoArrayList", paths)
                (host.context as Activity).startActivityForResult(intent, 500)
            }
            else -> {
                val path = file.path
                // The adapter's listener must be a Vault, or this cast throws ClassCastException.
                val vault = host.listener as Vault
                val card: View = vault.binding.menu
                // Alpha is reset before showing, so each tap replays the 500 ms fade-in.
                card.alpha = 0.0f
                card.visibility = View.VISIBLE
                card.animate().alpha(1.0f).setDuration(500L).setListener(null)
                vault.binding.close.setOnClickListener(VaultClickListener(vault, 2))
                // The listeners are replaced on every tap, so the buttons act on the most recently
                // tapped path.
                vault.binding.unprotect.setOnClickListener(VaultPathClickListener(path, vault, 0))
                vault.binding.delete.setOnClickListener(VaultPathClickListener(path, vault, 1))
                vault.binding.share.setOnClickListener(VaultPathClickListener(vault, path))
            }
        }
    }
}
