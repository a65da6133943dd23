package app.player.dialogs

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.storage.StorageManager
import com.example.mobivideoplayer.activities.MobiVideoPlayer
import com.google.android.exoplayer2.PlaybackParameters

/**
 * Types 0 and 1 expect context to be an ImageStatusFragment, and any other type a
 * MobiVideoPlayer; a mismatch throws ClassCastException.
 */
class PlayerDialogClickListener(val type: Int, val context: Any?) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            0 -> {
                val stManager =
                    (context as ImageStatusFragment).requireActivity()
                        .getSystemService(Context.STORAGE_SERVICE) as StorageManager
                val intent = stManager.primaryStorageVolume.createOpenDocumentTreeIntent()
                // Turning the tree URI into a document URI and appending "%3A" (an encoded colon)
                // plus "Android%2Fmedia" makes the picker start at the Android/media folder.
                val scheme = (intent.getParcelableExtra<Uri>("android.provider.extra.INITIAL_URI")
                    .toString()).replace(
                    "/root/", "/document/"
                )
                val uri = Uri.parse(scheme + "%3A" + "Android/media".replace("/", "%2F"))
                intent.putExtra("android.provider.extra.INITIAL_URI", uri)
                context.permissionLauncher.launch(intent)
            }
            1 -> (context as ImageStatusFragment).requireActivity().finish()
            else -> {
                val mobiContext = (context as MobiVideoPlayer)
                // which: index of the chosen playback speed
                when (which) {
                    // Indexes 0..4 give speeds 0.5, 1, 1.25, 1.5 and 2, and the same index is
                    // stored in repeatMode; any other index changes nothing.
                    0 -> {
                        mobiContext.playbackVolume = 0.5F
                        mobiContext.repeatMode = 0
                        val event = PlaybackParameters(mobiContext.playbackVolume)
                        mobiContext.player?.setPlaybackParameters(event)
                    }
                    1 -> {
                        mobiContext.playbackVolume = 1F
                        mobiContext.repeatMode = 1
                        val event = PlaybackParameters(mobiContext.playbackVolume)
                        mobiContext.player?.setPlaybackParameters(event)
                    }
                    2 -> {
                        mobiContext.playbackVolume = 1.25F
                        mobiContext.repeatMode = 2
                        val event = PlaybackParameters(mobiContext.playbackVolume)
                        mobiContext.player?.setPlaybackParameters(event)
                    }
                    3 -> {
                        mobiContext.playbackVolume = 1.5F
                        mobiContext.repeatMode = 3
                        val event = PlaybackParameters(mobiContext.playbackVolume)
                        mobiContext.player?.setPlaybackParameters(event)
                    }
                    4 -> {
                        mobiContext.playbackVolume = 2F
                        mobiContext.repeatMode = 4
                        val event = PlaybackParameters(mobiContext.playbackVolume)
                        mobiContext.player?.setPlaybackParameters(event)
                    }
                }
                // Types 0 and 1 never dismiss here.
                dialog!!.dismiss()
            }
        }
    }
}
