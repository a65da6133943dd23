/*
 * Holds the listeners that the player screen attaches to its views and its ExoPlayer: the icon bar
 * actions, the scaling button cycle, immersive mode, pinch zoom, playlist tracking and error
 * toasts. They keep almost no state of their own. Each one reads and writes fields of the player
 * screen it is given, such as videoPaths, currentIndex, soundOn and the player instance. The
 * scaling listeners pass the button from one to the next. A pinch travels from PinchTouchListener
 * through the screen's detector into GestureListener.
 */
package controls

import android.app.AlertDialog
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.player.dialogs.PlayerDialogClickListener
import com.example.mobivideoplayer.activities.MobiVideoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerControlView
import ui.adapters.SelectionAdapter
import ui.icons.IconClickListener
import java.io.File

/** The player's icon bar: each entry runs the action its title names. */
class ActionListener(private val player: MobiVideoPlayer) : IconClickListener {
    override fun onIconClick(position: Int) {
        // The tapped entry's title selects the action, so a title that matches no branch does
        // nothing.
        when (player.actionItems[position].title) {
            "Playlist" -> {
                // Without a playlist the tap is ignored and no dialog opens.
                val paths = player.videoPaths ?: return
                val list = RecyclerView(player)
                list.layoutManager = LinearLayoutManager(player)
                // currentIndex must be a valid index into paths, because its path is read here to
                // highlight the row that is playing.
                list.adapter = SelectionAdapter(player, paths, paths[player.currentIndex], player)
                val dialog = AlertDialog.Builder(player).setTitle("Playlist").setView(list).show()
                // The dialog closes as soon as the adapter reports a data change, so a pick that
                // refreshes the list also dismisses the playlist.
                list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() { override fun onChanged() = dialog.dismiss() })
            }
            "Popup" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Picture-in-picture needs API 26 or higher. If pipParams has not been built,
                // nothing happens.
                player.pipParams?.let { player.enterPictureInPictureMode(it.build()) }
            }
            "Rotate" -> player.requestedOrientation =
                if (player.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                    // Landscape switches to portrait. Any other orientation, including undefined,
                    // switches to landscape.
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            "Loop" -> {
                // With no player instance the tap does nothing and no toast appears.
                val exo = player.player ?: return
                // Off, then the whole list, then the current video, then off again.
                exo.repeatMode = when (exo.repeatMode) {
                    Player.REPEAT_MODE_OFF -> Player.REPEAT_MODE_ALL
                    Player.REPEAT_MODE_ALL -> Player.REPEAT_MODE_ONE
                    else -> Player.REPEAT_MODE_OFF
                }
                // The text is read back from repeatMode after it changes. For example, ALL becomes
                // ONE and the toast says Loop one.
                val text = when (exo.repeatMode) {
                    Player.REPEAT_MODE_ALL -> "Loop all"
                    Player.REPEAT_MODE_ONE -> "Loop one"
                    else -> "Loop off"
                }
                Toast.makeText(player, text, Toast.LENGTH_SHORT).show()
            }
            "Mute" -> {
                // The flag flips even when there is no player instance. The volume is set only
                // when an instance exists.
                player.soundOn = !player.soundOn
                player.player?.volume = if (player.soundOn) 1f else 0f
                Toast.makeText(player, if (player.soundOn) "Sound on" else "Muted", Toast.LENGTH_SHORT).show()
            }
            "Speed" -> AlertDialog.Builder(player).setTitle("Speed")
                .setSingleChoiceItems(arrayOf("0.5x", "1x", "1.25x", "1.5x", "2x"), player.speedIndex,
                    PlayerDialogClickListener(2, player))
                .show()
        }
    }
}

/** The scaling button: 0 fills the screen, 1 zooms, 2 fits; each hands the button to the next. */
class ControlClickListener(private val player: MobiVideoPlayer, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // kind decides this step's resize mode, label and the listener that takes over the button.
        // 0 gives fill and hands over to zoomClickListener, 1 gives zoom and hands over to
        // fitClickListener, and any other value gives fit and hands back to scalingClickListener.
        val (mode, text, next) = when (kind) {
            0 -> Triple(AspectRatioFrameLayout.RESIZE_MODE_FILL, "Full Screen", player.zoomClickListener)
            1 -> Triple(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, "Zoom", player.fitClickListener)
            else -> Triple(AspectRatioFrameLayout.RESIZE_MODE_FIT, "Fit", player.scalingClickListener)
        }
        player.binding.playerView.resizeMode = mode
        Toast.makeText(player, text, Toast.LENGTH_SHORT).show()
        // Swapping the button's listener is what moves the cycle forward. Each listener's kind
        // never changes.
        player.scalingButton?.setOnClickListener(next)
    }
}

/** Keeps the system bars hidden whenever the controls hide. */
class ControllerVisibilityListener(private val player: MobiVideoPlayer) : PlayerControlView.VisibilityListener {
    override fun onVisibilityChange(visibility: Int) {
        // Only hiding the controls acts here; showing them leaves the system bars alone.
        // IMMERSIVE_STICKY lets a swipe reveal the bars briefly without leaving immersive mode.
        if (visibility != View.VISIBLE) {
            player.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }
}

/** Pinch zoom of the video, with the zoom percentage shown while pinching. */
class GestureListener(private val player: MobiVideoPlayer) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    /**
     * The scale is kept between gestures, so each pinch continues from the last zoom rather than
     * from 1.
     */
    private var scale = 1f

    /**
     * Returning true accepts the gesture, so onScale events follow.
     */
    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        player.zoomRoot?.visibility = View.VISIBLE
        return true
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // Multiplying by each event's factor builds up the pinch. The clamp keeps the zoom between
        // 25% and 600%; for example, 5.0 times 1.5 gives 7.5, which is stored as 6.
        scale = (scale * detector.scaleFactor).coerceIn(0.25f, 6f)
        // Only the video surface is scaled, so the controls around it keep their size. If there is
        // no surface, nothing scales but the label still updates.
        player.binding.playerView.videoSurfaceView?.let {
            it.scaleX = scale
            it.scaleY = scale
        }
        // toInt truncates, so a scale of 1.234 shows as 123%.
        player.zoomText?.text = "${(scale * 100).toInt()}%"
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        player.zoomRoot?.visibility = View.GONE
    }
}

/** Touches on the video go to the pinch detector; taps still reach the player view. */
class PinchTouchListener(private val player: MobiVideoPlayer) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        player.detector?.onTouchEvent(event)
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after the detector.
        return false
    }
}

/** Follows the playlist: the title and index move with the item that plays. */
class PlayerStateListener(private val player: MobiVideoPlayer) : Player.Listener {
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // The index comes from the player, not from mediaItem. Nothing changes if the player or
        // the path list is missing.
        val index = player.player?.currentMediaItemIndex ?: return
        val paths = player.videoPaths ?: return
        // An index outside paths is skipped, leaving currentIndex and the title as they were.
        if (index in paths.indices) {
            player.currentIndex = index
            player.titleView?.text = File(paths[index]).name
        }
    }
}

/** A video that cannot be played is reported. */
class PlayerErrorListener(private val player: MobiVideoPlayer) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        Toast.makeText(player, "Can't play this video", Toast.LENGTH_SHORT).show()
    }
}
