/*
 * Gathers helpers for the downloader's media screens: button styling that depends on the URL,
 * MediaStore deletion with user consent, DownloadManager downloads with a progress sheet, metadata
 * reading, copying into app storage, sharing, playback and permission requests. Two top-level
 * fields hold shared UI state: pulseAnimator is replaced by each new pulse and cancelled once the
 * text stops looking like a web address, and currentToast keeps a single toast on screen. The
 * extension checks in isVideoFile and isAudioFile decide which MediaStore collection getMediaUri
 * picks, and deleteMediaFile then queries that collection. Downloads are followed by a main-thread
 * coroutine that polls progress while the bottom sheet is open.
 */
package app.download3

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.DownloadManager
import android.app.RecoverableSecurityException
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads3.loadNativeSmall
import app.base.BaseActivity
import app.dialog.DownloadInBackgroundListener
import app.dialog.downloadProgressPoller
import com.bumptech.glide.EventLogger
import kotlin.jvm.internal.Ref
import com.bumptech.glide.Glide
import com.example.mobivideoplayer.activities.MobiVideoPlayer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gowtham.library.utils.TrimVideo
import com.karumi.dexter.Dexter
import com.valrovo.video.downloader.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import ui.binding.DownloadProgressDialogBinding

fun Activity.updateUrlButtons(
    etUrl: EditText,
    btnMediaDownload: TextView,
    btn3Internet: TextView
) {
    if (etUrl.text.startsWith("http://") || etUrl.text.startsWith("https://")) {
        btnMediaDownload.backgroundTintList = null
        btnMediaDownload.background = getDrawable(R.drawable.custom_btn)
        btnMediaDownload.setTextColor(Color.BLACK)
        btn3Internet.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#346ADE"))
        btn3Internet.setTextColor(Color.WHITE)

        // Each axis scales from 0.7 to 1.1 to 1.0 over 800 ms, and with INFINITE repeats in
        // REVERSE mode it plays back and forth until cancelled.
        val scaleX = ObjectAnimator.ofFloat(btn3Internet, "scaleX", 0.7f, 1.1f, 1.0f)
        scaleX.duration = 800
        scaleX.repeatCount = ValueAnimator.INFINITE
        scaleX.repeatMode = ValueAnimator.REVERSE

        val scaleY = ObjectAnimator.ofFloat(btn3Internet, "scaleY", 0.7f, 1.1f, 1.0f)
        scaleY.duration = 800
        scaleY.repeatCount = ValueAnimator.INFINITE
        scaleY.repeatMode = ValueAnimator.REVERSE

        // There is one shared animator for the whole app; a new pulse cancels the one it replaces,
        // and the other branch cancels whichever set was stored last.
        pulseAnimator?.cancel()
        pulseAnimator = AnimatorSet().apply {
            playTogether(scaleX, scaleY)
        }
        pulseAnimator?.start()

    } else {
        btn3Internet.backgroundTintList = null
        btn3Internet.background = getDrawable(R.drawable.custom_btn)
        btn3Internet.setTextColor(Color.BLACK)
        btnMediaDownload.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#346ADE"))
        btnMediaDownload.setTextColor(Color.WHITE)
        pulseAnimator?.cancel()
        // Cancelling leaves the view at whatever scale the animation had reached, so both axes are
        // reset to full size here.
        btn3Internet.scaleX = 1.0f
        btn3Internet.scaleY = 1.0f
    }
}

/**
 * Held so that showToast can cancel the previous toast before it shows the next one.
 */
private var currentToast: Toast? = null

@JvmField
var pulseAnimator: AnimatorSet? = null

var activeJob: Job? = null

/**
 * Finds the MediaStore row whose DATA column equals path and deletes it through its content URI; a
 * path with no matching row is ignored. When the app lacks rights to that row, the system's
 * consent screen is launched with request code 1000, so the outcome arrives in the activity's
 * result callback rather than here.
 */
fun Activity.deleteMediaFile(path: String) {
    val projection = arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA)
    val selection = MediaStore.MediaColumns.DATA + " = ?"
    val selectionArgs = arrayOf(path)
    // Unknown extensions fall back to the video collection, so audio files whose extensions
    // isAudioFile does not list are looked up among videos.
    val contentUri = getMediaUri(path)

    val fileUri = contentResolver.query(contentUri, projection, selection, selectionArgs, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            val id = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            Uri.withAppendedPath(contentUri, id.toString())
        } else null
    }

    fileUri?.let {
        try {
            contentResolver.delete(it, null, null)
        } catch (e: SecurityException) {
            val intentSender = when {
                // From Android 11 a delete request is built directly. On Android 10 only a
                // RecoverableSecurityException carries a user action. Below that there is no
                // consent path, so the failure is dropped.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    MediaStore.createDeleteRequest(contentResolver, listOf(it)).intentSender
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    (e as? RecoverableSecurityException)?.userAction?.actionIntent?.intentSender
                }
                else -> null
            }
            intentSender?.let { sender ->
                try {
                    (this as ComponentActivity).startIntentSenderForResult(sender, 1000, null, 0, 0, 0, null)
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }
    }
}

fun Activity.requestDelete(path: String) = deleteMediaFile(path)

/**
 * Enqueues url with DownloadManager over mobile or Wi-Fi, writing to a randomly numbered .mp4 in a
 * per-package folder under Download. It then shows a non-cancellable bottom sheet with the
 * thumbnail, the size and an ad.
 */
fun Activity.downloadVideo(url: String, title: String, thumbnail: String, size: String) {
    val uri = url.toUri()
    val request = DownloadManager.Request(uri).apply {
        setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
    }

    val videoPath = "/storage/emulated/0/Download/" + packageName + "/" + packageName + "_Videos"
    val downloadDirectory = File(videoPath)
    if (!downloadDirectory.exists()) downloadDirectory.mkdirs()

    // A number from 0 to 10000 inclusive names the file, so 4721 gives 4721.mp4. The title only
    // feeds finalFilename, which is passed to the close-button listener.
    val randomIdentifier = (0..10000).random()
    val finalFilename = if (title.isEmpty()) "$randomIdentifier.mp4" else title
    val destinationPath = "$downloadDirectory/$randomIdentifier.mp4"
    request.setDestinationUri("file://$downloadDirectory/$randomIdentifier.mp4".toUri())

    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)

    val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    val downloadId = downloadManager.enqueue(request)

    val dialog = BottomSheetDialog(this)
    val dialogBinding = DownloadProgressDialogBinding.inflate(LayoutInflater.from(this))
    dialog.setContentView(dialogBinding.rootCard)
    dialog.setCancelable(false)
    loadNativeSmall(dialogBinding.adDialogContainer)

    Glide.with(this.applicationContext).load(thumbnail).into(dialogBinding.videoThumb)
    dialogBinding.sizeText.text = size

    // The flag is shared by reference between the polling coroutine and the close-button listener,
    // so each side sees changes the other makes.
    val isDialogActive = Ref.BooleanRef()
    isDialogActive.element = true
    val progressManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    // The poller runs on the main dispatcher in a fresh scope that is not tied to the activity's
    // lifecycle. Its Job is passed to the close-button listener.
    val downloadScope = CoroutineScope(Dispatchers.Main).launch {
        downloadProgressPoller(isDialogActive, downloadId, progressManager, destinationPath, this@downloadVideo, dialogBinding, dialog)
    }

    dialogBinding.closeButton.setOnClickListener(
        DownloadInBackgroundListener(
            downloadScope,
            dialog,
            isDialogActive,
            downloadId,
            finalFilename,
            thumbnail,
            size,
            destinationPath,
            this
        )
    )

    dialog.show()
}

/**
 * Returns the file's embedded picture, or the splash icon when there is none or when setDataSource
 * rejects the path with IllegalArgumentException. The retriever is released on every path.
 */
fun Context.extractAlbumArt(filePath: String): Bitmap {
    val retriever = MediaMetadataRetriever()
    return try {
        retriever.setDataSource(filePath)
        retriever.embeddedPicture?.let {
            BitmapFactory.decodeByteArray(it, 0, it.size)
        } ?: BitmapFactory.decodeResource(resources, R.drawable.splash_icon)
    } catch (e: IllegalArgumentException) {
        BitmapFactory.decodeResource(resources, R.drawable.splash_icon)
    } finally {
        retriever.release()
    }
}

/**
 * Reads the duration through a file descriptor and formats it as MM:SS, or H:MM:SS from one hour
 * up. For example, 3725000 ms is 3725 s, which is 1 h, 2 min and 5 s, so it gives "1:02:05"; 65000
 * ms gives "01:05", and anything under one second gives "00:00". Missing or zero metadata and any
 * read error return "0".
 */
fun getDurationText(path: String): String {
    val retriever = MediaMetadataRetriever()
    var inputStream: FileInputStream? = null
    return try {
        inputStream = File(path).inputStream()
        inputStream.let { retriever.setDataSource(it.fd) }
        // The millisecond value is narrowed from Long to Int. Metadata that is not a number throws
        // NumberFormatException, which is caught below as a RuntimeException.
        val durationMs = (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L).toInt()
        // The finally block still runs on this early return, so the retriever is released and the
        // stream is closed.
        if (durationMs == 0) return "0"
        val totalSeconds = durationMs / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        if (hours > 0) "$hours:${minutes.toString().padStart(2, '0')}:${seconds.toString().padStart(2, '0')}"
        else "${minutes.toString().padStart(2, '0')}:${seconds.toString().padStart(2, '0')}"
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
        "0"
    } catch (e: IOException) {
        e.printStackTrace()
        "0"
    } catch (e: RuntimeException) {
        e.printStackTrace()
        "0"
    } finally {
        retriever.release()
        // Close failures are caught and only logged, so they cannot replace the value being
        // returned.
        try { inputStream?.close() } catch (e: IOException) { e.printStackTrace() }
    }
}

fun getVideoDuration(path: String): String = getDurationText(path)

fun getFileExtension(filePath: String): String {
    val startIndex = filePath.lastIndexOf('.')
    // Comparing with the last slash ensures the dot belongs to the file name and not to a folder:
    // "/a.b/clip" has its dot before the slash, so it gets ".mp4". The match below is
    // case-sensitive, so ".MP3" is returned unchanged.
    return if (startIndex > filePath.lastIndexOf('/')) {
        // The extension runs from the file name's last dot to the end. WAV and MP3 inputs are
        // reported as ".aac", and a file name with no dot defaults to ".mp4".
        when (val extension = filePath.substring(startIndex)) {
            ".wav", ".mp3" -> ".aac"
            else -> extension
        }
    } else {
        ".mp4"
    }
}

/**
 * Video extensions are checked first, then audio ones. Anything else, including a path with no
 * extension, maps to the external video collection.
 */
fun getMediaUri(path: String): Uri {
    return if (isVideoFile(path)) {
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    } else if (isAudioFile(path)) {
        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    } else {
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    }
}

fun buildFragmentName(baseName: String, fragmentIndex: Long): String {
    // Every "FRAGMENT" in the name is replaced with a 1-based number. For example, fragmentIndex 0
    // gives "frag(1)".
    return Regex("FRAGMENT").replace(baseName, "frag(${fragmentIndex + 1})") // Increment numbering
}

/**
 * Matches only a dot plus a listed extension at the very end, ignoring case, so "Song.FLAC" counts
 * and "song.flac.part" does not.
 */
fun isAudioFile(path: String): Boolean {
    val audioExtensions = arrayOf("mp3", "wav", "aac", "ogg", "flac", "m4a")
    return audioExtensions.any { path.endsWith(".$it", ignoreCase = true) }
}

/**
 * Uses the same rule as isAudioFile: "clip.MKV" is a video, and "clip.mp4.tmp" is not.
 */
fun isVideoFile(path: String): Boolean {
    val videoExtensions = arrayOf("mp4", "mkv", "mov", "avi", "flv", "wmv", "webm")
    return videoExtensions.any { path.endsWith(".$it", ignoreCase = true) }
}

/**
 * Opens the player with a one-element list at start position 0. The event is logged before the
 * activity is started.
 */
fun Context.playVideo(path: String) {
    val videosPaths = ArrayList<String>().apply { add(path) }
    EventLogger.logEvent("V4036_" + "MediaPlayedTotal")
    val playerIntent = Intent(this, MobiVideoPlayer::class.java)
    playerIntent.putExtra("position", 0)
    playerIntent.putStringArrayListExtra("videoArrayList", videosPaths)
    startActivity(playerIntent)
}

/**
 * Acts only when the context is a LifecycleOwner; otherwise nothing happens and progressStatus
 * keeps its state. The source's folders below the storage root are mirrored under the app's
 * external files directory, so /storage/emulated/0/Movies/a.mp4 is copied into a Movies folder
 * there.
 */
fun Context.loadPrivateVideo(path: String, addFileListener: FileAddedListener, progressStatus: RelativeLayout) {
    if (this is LifecycleOwner) {
        progressStatus.isVisible = true
        val privateDirPath = getExternalFilesDir(null).toString()
        // Strip the "/storage/emulated/0/" prefix
        val relativePath = path.substring(20)
        val relativeDirPath = File(relativePath).parent
        val destinationDirPath = "$privateDirPath/$relativeDirPath"
        val destinationDir = File(destinationDirPath)
        if (!destinationDir.exists()) destinationDir.mkdirs()

        // The copy runs on the IO dispatcher and is cancelled along with the lifecycle. The event
        // below is logged right after the launch, before the copy finishes.
        lifecycleScope.launch(Dispatchers.IO) {
            copyToPrivateJob(path, destinationDir, progressStatus, this@loadPrivateVideo, addFileListener)
        }

        EventLogger.logEvent("V4036_" + "PrivateVideosMediaPrivateTotal")
    }
}

fun Context.scanMediaFile(file: File) {
    val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
    val contentUri = Uri.fromFile(file)
    mediaScanIntent.data = contentUri
    sendBroadcast(mediaScanIntent)
}

fun Activity.enableLowProfile() {
    // Assignment replaces any flags set earlier rather than adding to them. Sticky immersion lets
    // the bars reappear briefly on a swipe and then hide again.
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
}

fun Activity.shareFile(filePath: String) {
    val file = File(filePath)
    // The FileProvider authority is the package name, so a provider must be declared with exactly
    // that authority; otherwise getUriForFile throws IllegalArgumentException.
    val uri = FileProvider.getUriForFile(this, packageName, file)
    val shareBuilder = ShareCompat.IntentBuilder(this).setType("*/*").setStream(uri)
    // The read grant lets the chosen app open the content URI without holding storage permission
    // itself.
    shareBuilder.intent.setAction(Intent.ACTION_SEND).setDataAndType(uri, "*/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(shareBuilder.intent, "Share"))
}

/**
 * Formats a byte count in a short, locale-aware form for display.
 */
fun FragmentActivity.formatFileSize(size: Long): String {
    return Formatter.formatShortFileSize(this, size)
}

/**
 * Suspends until PermissionListener resumes cont with a Boolean. From Android 13 it asks for
 * video, audio and notification permissions; earlier versions ask for external storage read and
 * write.
 */
suspend fun requestPermissions(hostActivity: BaseActivity, activity: Activity? = null, link: String? = null) = suspendCancellableCoroutine<Boolean> { cont ->
    Dexter.withContext(hostActivity).withPermissions(
        *(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_AUDIO
        ) else arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        ))
    ).withListener(PermissionListener(cont, activity, hostActivity, link)).check()
}

/**
 * Cancelling the previous toast first means rapid calls replace the message instead of queuing
 * several toasts.
 */
fun Context.showToast(message: String) {
    currentToast?.cancel()
    currentToast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
    currentToast?.show()
}

fun Context.showMessage(message: String) = showToast(message)

/**
 * Launches the trimming screen from this activity with the source, output and music paths.
 */
fun Activity.trimVideo(path: String, outPutPath: String, musicPath: String) {
    (TrimVideo.activity(path, outPutPath, musicPath)).start(this)
}
