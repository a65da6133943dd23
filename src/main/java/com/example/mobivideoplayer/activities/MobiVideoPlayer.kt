/*
 * Full-screen video player that plays the paths passed in the starting intent as one playlist,
 * beginning at a given position. onCreate inflates the layout, hides the system bars, wires the
 * buttons, builds the row of action icons and calls preparePlayer. preparePlayer builds a new
 * player, adds one progressive source per path to a playlist source and starts playback. Next and
 * previous release the player, move currentIndex and call preparePlayer again, so soundOn and
 * playbackSpeed carry the settings into each new player. Lifecycle callbacks pause or resume
 * through setPlayWhenReady, release the player on back, close and destroy, and keep it playing in
 * picture-in-picture.
 */
package com.example.mobivideoplayer.activities

import android.app.PictureInPictureParams
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ScaleGestureDetector
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.ViewBindings
import com.google.android.exoplayer2.ui.PlayerView
import com.valrovo.video.downloader.R

import media.MediaItemBuilder
import app.media.SpeedChangeListener
import com.google.android.exoplayer2.PlaybackParameters

import playback.PlayerBuilder

import com.google.android.exoplayer2.util.Assertions

import source.PlaylistSource
import source.ProgressiveMediaSourceFactory

import app.base.BaseActivity


import java.io.File
import java.util.ArrayList
import java.util.Collections

import controls.ActionListener
import controls.ControlClickListener
import controls.ControllerVisibilityListener
import controls.GestureListener
import controls.PlayerErrorListener
import controls.PlayerStateListener
import controls.PinchTouchListener

import model.icons.IconModel as ActionItem

import datasource.HttpDataSourceFactory

import adapters.ItemListener
import ui.adapters.MediaAdapter

import databinding.VideoPlayerBinding

class MobiVideoPlayer : BaseActivity(), View.OnClickListener, ItemListener {
    @JvmField var videoPaths: ArrayList<String>? = null
    @JvmField var player: SpeedChangeListener? = null
    /**
     * Index into videoPaths and into the playlist built from it; onCreate sets it from the
     * "position" extra and the next and previous clicks move it.
     */
    @JvmField var currentIndex = 0
    var nextButton: ImageView? = null
    var previousButton: ImageView? = null
    @JvmField var titleView: TextView? = null
    var backButton: ImageView? = null
    var lockButton: ImageView? = null
    var unlockButton: ImageView? = null
    var scalingButton: ImageView? = null
    var rootLayout: RelativeLayout? = null
    var mediaSource: PlaylistSource? = null
    val actionItems = ArrayList<ActionItem>()
    var actionAdapter: MediaAdapter? = null
    var iconRecyclerView: RecyclerView? = null
    var isLocked = false
    var autoPlay = true
    var playbackSpeed = 1f
    var speedIndex = 1

    var pipParams: PictureInPictureParams.Builder? = null
    var inPictureInPictureMode = false

    var zoomRoot: RelativeLayout? = null
    var zoomLayout: RelativeLayout? = null
    var zoomText: TextView? = null
    var detector: ScaleGestureDetector? = null
    var speed = 1.0f
    var canScale = false

    var mX = 0f
    var mY = 0f
    var canChangeVolume = false
    var soundOn = true
    var canChangeBrightness = false
    lateinit var binding: VideoPlayerBinding

    companion object {
        const val defaultState = 0
    }


    /**
     * Leaving picture-in-picture pauses playback, so the video does not keep running once the
     * small window is closed or expanded.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        Log.d("dfsgfdgdf",isInPictureInPictureMode.toString())
        if (!isInPictureInPictureMode){
            player?.setPlayWhenReady(false)
        }
    }
    /**
     * Sets up the screen and starts playback; it throws if the player view is missing from the
     * inflated layout or if the "videoArrayList" extra is absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_video_player, null, false)
        val playerView = ViewBindings.findChildViewById(view, R.id.exoplayer_view) as PlayerView?
        if (playerView == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.exoplayer_view)
            )
        }
        binding = VideoPlayerBinding(view as RelativeLayout, 5, playerView)
        // Android needs window features requested before setContentView, so this step must come
        // before the content is set a few lines below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        supportActionBar?.hide()

        // Setup view
        setContentView(binding.root)

        // With no "position" extra, playback starts at the first path.
        currentIndex = intent.getIntExtra("position", 0)
        videoPaths = intent.getStringArrayListExtra("videoArrayList")

        nextButton = findViewById(R.id.exo_play_next)
        previousButton = findViewById(R.id.exo_play_previous)
        val durationText = findViewById<TextView>(R.id.exo_duration)
        titleView = findViewById(R.id.video_title)
        backButton = findViewById(R.id.video_back)
        lockButton = findViewById(R.id.lock)
        unlockButton = findViewById(R.id.unlock)
        scalingButton = findViewById(R.id.scaling)
        rootLayout = findViewById(R.id.root_layout)
        iconRecyclerView = findViewById(R.id.recyclerview_icon)

        zoomRoot = findViewById(R.id.zoom_layout)
        zoomText = findViewById(R.id.zoom_percentage)
        zoomLayout = findViewById(R.id.zoom_container)

        detector = ScaleGestureDetector(this, GestureListener(this))

        // The title shows only the last path segment, so "/videos/a.mp4" is displayed as "a.mp4".
        titleView?.text = File(videoPaths!![currentIndex]).name
        nextButton?.setOnClickListener(this)
        previousButton?.setOnClickListener(this)
        backButton?.setOnClickListener(this)
        lockButton?.setOnClickListener(this)
        unlockButton?.setOnClickListener(this)
        // scalingClickListener is a property initializer, so it already exists when onCreate runs.
        scalingButton?.setOnClickListener(scalingClickListener)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pipParams = PictureInPictureParams.Builder()
        }
        preparePlayer()

        binding.playerView.setOnTouchListener(PinchTouchListener(this))


        actionItems.add(
            ActionItem(
                R.drawable.playlist_ic,
                "Playlist"
            )
        )
        // The "Popup" entry is added only on Android O or later and only when the device reports
        // picture-in-picture support, so the list has five or six entries and every later item's
        // position shifts by one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        if (packageManager.hasSystemFeature(
                PackageManager.FEATURE_PICTURE_IN_PICTURE
            )
        ) {
            actionItems.add(
                ActionItem(
                    R.drawable.ic_mobi_video_pip_mode,
                    "Popup"
                )
            )
        }
        }

        actionItems.add(
            ActionItem(
                R.drawable.ic_mobi_video_rotate,
                "Rotate"
            )
        )

        actionItems.add(
            ActionItem(
                R.drawable.ic_mobi_video_loop_all,
                "Loop"
            )
        )
        actionItems.add(
            ActionItem(
                R.drawable.ic_mobi_video_volume,
                "Mute"
            )
        )
        actionItems.add(
            ActionItem(
                R.drawable.ic_mobi_video_speed,
                "Speed"
            )
        )
        actionAdapter = MediaAdapter(this, actionItems)
        // reverseLayout is true, so the first item, "Playlist", is placed at the end of the
        // horizontal row.
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
        iconRecyclerView!!.layoutManager = layoutManager
        iconRecyclerView!!.adapter = actionAdapter
        actionAdapter?.listener = ActionListener(this)

        val tvVol = findViewById<TextView>(R.id.vol_text)
        val tvBrt = findViewById<TextView>(R.id.brt_text)
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }


    /**
     * Builds a new player for the whole playlist and starts it at currentIndex. Each call makes a
     * new player, so callers release the previous one before calling it.
     */
    fun preparePlayer() {
        // Seek increments of 10 s, then the player is built from the configuration
        val playerBuilder = PlayerBuilder(this)
        val seekBackConfig = playerBuilder.config
        // Each setting is guarded by a check that build has not been called yet; marking
        // buildCalled afterwards stops this configuration from being reused.
        Assertions.checkState(!seekBackConfig.buildCalled)
        seekBackConfig.seekBackIncrementMs = 10000L
        val seekForwardConfig = playerBuilder.config
        Assertions.checkState(!seekForwardConfig.buildCalled)
        seekForwardConfig.seekForwardIncrementMs = 10000L
        val config = playerBuilder.config
        Assertions.checkState(!config.buildCalled)
        config.buildCalled = true
        player = SpeedChangeListener(config)
        var versionName: String? = "?"
        try {
            // If the package lookup fails, the user agent keeps "?" as its version.
            versionName = packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
        }
        val userAgent = "app/$versionName (Linux;Android ${Build.VERSION.RELEASE}) ExoPlayerLib/2.19.1"
        val httpDataSourceFactory = HttpDataSourceFactory(this,userAgent)
        mediaSource = PlaylistSource()

        // Each path gets its own progressive source, appended at the current size of the playlist,
        // so the playlist order matches videoPaths. For paths [a, b, c], the insert indexes are 0,
        // 1 and 2.
        for (i in videoPaths!!.indices) {
            val mediaSourceFactory = ProgressiveMediaSourceFactory(httpDataSourceFactory)
            val mediaItemBuilder = MediaItemBuilder()
            mediaItemBuilder.uri = Uri.parse(videoPaths!![i])
            val itemSource = mediaSourceFactory.createMediaSource(mediaItemBuilder.build())
            val playlist = mediaSource!!
            // Append the item's source at the end of the playlist
            synchronized(playlist) {
                val insertIndex = playlist.mediaSources.size
                synchronized(playlist) {
                    playlist.addMediaSources(insertIndex, Collections.singletonList(itemSource))
                }
            }
        }
        binding.playerView?.player = player
        binding.playerView?.keepScreenOn = true

        // Volume and speed are applied from fields instead of player state, so a mute or speed
        // change survives the new player built on next or previous.
        if (soundOn) {
            player!!.setVolume(1f)
        } else {
            player!!.setVolume(0f)
        }

        val speedEvent = PlaybackParameters(playbackSpeed)
        player?.setPlaybackParameters(speedEvent)
        val currentPlayer = player
        if (currentPlayer != null) {
            val playlist = mediaSource!!
            currentPlayer.waitUntilReady()
            val internalPlayer = currentPlayer.internalPlayer
            internalPlayer.verifyThread()
            internalPlayer.verifyThread()
            // The whole playlist is passed as one source and prepared on the internal player
            // before the seek below chooses the starting item.
            val sources = Collections.singletonList(playlist)
            internalPlayer.verifyThread()
            internalPlayer.setMediaSources(sources, true)
            internalPlayer.prepare()
        }
        // Positions playback on the item at currentIndex; the last index of the path list is also
        // passed.
        player!!.seekTo(currentIndex, 10, videoPaths!!.size - 1, false)
        player?.addListener(PlayerStateListener(this))
        player?.setPlayWhenReady(true)
        player?.addListener(PlayerErrorListener(this))
        binding.playerView?.setControllerVisibilityListener(ControllerVisibilityListener(this))
        player?.addListener(PlayerStateListener(this))

        player?.setPlayWhenReady(true)
    }

    override fun onBackPressed() {
        player?.release()
        super.onBackPressed()
    }

    /**
     * Handles the back, lock, unlock, next and previous buttons; any other view id is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.video_back -> {
                player?.release()
                finish()
                return
            }
            // The lock id shows the root layout again and hides the lock button.
            R.id.lock -> {
                rootLayout?.visibility = View.VISIBLE
                lockButton?.visibility = View.INVISIBLE
                Toast.makeText(this, "unLocked", Toast.LENGTH_SHORT).show()
                return
            }
            // The unlock id hides the root layout and shows the lock button in its place.
            R.id.unlock -> {
                rootLayout?.visibility = View.INVISIBLE
                lockButton?.visibility = View.VISIBLE
                Toast.makeText(this, "Locked", Toast.LENGTH_SHORT).show()
                return
            }
            // At the last item the index is set to -1 so the increment below wraps to 0. With 3
            // paths, index 2 becomes 0. Any exception during the rebuild shows a toast and closes
            // the screen.
            R.id.exo_play_next -> try {
                if (currentIndex == videoPaths!!.size - 1) {
                    currentIndex = -1
                }
                player?.release()

                currentIndex++
                preparePlayer()
                titleView?.text = File(videoPaths!![currentIndex]).name
                return
            } catch (e: Exception) {
                Toast.makeText(this, "no Next Video", Toast.LENGTH_SHORT).show()
                finish()
            }
            R.id.exo_play_previous -> try {
                // At the first item, previous does nothing: the player is not released and the
                // index does not change.
                if (currentIndex == 0) {
                    return
                }
                player?.release()

                currentIndex--
                preparePlayer()
                titleView?.text =
                    File(videoPaths!![currentIndex]).name
                return
            } catch (e: Exception) {
                Toast.makeText(this, "no Previous Video", Toast.LENGTH_SHORT).show()
                finish()
            }
            else -> return
        }
    }

    /**
     * Three click handlers share one class and differ only by the mode number 0, 1 or 2; only the
     * first one is attached in onCreate.
     */
    val scalingClickListener = ControlClickListener(this, 0)

    val zoomClickListener = ControlClickListener(this, 1)

    val fitClickListener = ControlClickListener(this, 2)



    /**
     * isInPictureInPictureMode here is the Activity's own property, not the inPictureInPictureMode
     * field. Playback is paused first and then resumed only in picture-in-picture, so the small
     * window keeps playing while a normal pause stops.
     */
    override fun onPause() {
        super.onPause()
        player?.setPlayWhenReady(false)
        player?.getPlaybackState()
            if (!isInPictureInPictureMode) {
            player?.setPlayWhenReady(false)
            player?.getPlaybackState()
        } else {
            // Continue playback
            player?.setPlayWhenReady(true)
        }
    }

    /**
     * Both restart and resume set playWhenReady, so returning to the screen continues playback
     * without a tap.
     */
    override fun onRestart() {
        super.onRestart()
        player?.setPlayWhenReady(true)
        player?.getPlaybackState()
    }
    override fun onResume() {
        super.onResume()
        player?.setPlayWhenReady(true)
        player?.getPlaybackState()
    }
    override fun onStop() {
        super.onStop()
    }

    /**
     * Releases the player when the activity is destroyed, including when no button-driven release
     * happened first.
     */
    override fun onDestroy() {
        player?.release()
        super.onDestroy()
    }
}
