/*
 * Holds process-wide download state and helpers for a video downloader: the chosen site in
 * currentUrl, the matching server path in apiPath, per-site lists of saved files, and a shared
 * toast. selectApiEndpoint and getSiteVideos both branch on currentUrl, so setCurrentUrl has to
 * run first for either of them to pick a site. scanDownloads walks the app's folder under the
 * public Download directory and fills the DownloadLists collections, but only when
 * requestStoragePermission reports a grant that is already held. Other helpers cover theming, the
 * saved locale, connectivity checks, analytics logging, and cutting a time range out of a media
 * file with MediaExtractor and MediaMuxer.
 */
package app.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.Color
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat

import com.google.firebase.analytics.FirebaseAnalytics
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.valrovo.video.downloader.DataClasses.DataQualities
import com.valrovo.video.downloader.DataClasses.fragmentsData
import com.valrovo.video.downloader.R

import qc.e_2
import qc.g_2

import java.io.File
import java.nio.ByteBuffer
import java.util.HashMap
import java.util.Locale

@JvmField
var currentUrl = ""
var selectedQuality: DataQualities? = null
/**
 * Written in this file only by selectApiEndpoint, and only when the text matches the current site.
 * A failed match leaves the earlier value in place.
 */
var apiPath = ""

/**
 * Keeps the last toast from showToast so that the next call can cancel it.
 */
var toast: Toast? = null

/**
 * While this is null, logAnalyticsEvent logs nothing.
 */
var analytics: FirebaseAnalytics? = null

val fragments = ArrayList<fragmentsData>()
fun getSiteVideos():ArrayList<File>
{
    val FileList:ArrayList<File>
    if(currentUrl == "facebook.com")
        FileList = DownloadLists.facebookVideos
    else if(currentUrl == "instagram.com")
        FileList = DownloadLists.instagramVideos
    else if(currentUrl == "twitter.com")
        FileList = DownloadLists.twitterVideos
    else if(currentUrl == "tiktok.com")
        FileList = DownloadLists.tiktokVideos
    else if(currentUrl == "dailymotion.com")
        FileList = DownloadLists.dailymotionVideos
    else if(currentUrl == "vimeo.com")
        FileList = DownloadLists.vimeoVideos
    else if(currentUrl == "likee.com")
        FileList = DownloadLists.likeeVideos
    else if(currentUrl == "linkedin.com")
        FileList = DownloadLists.linkedinVideos
    else if(currentUrl == "mashable.com")
        FileList = DownloadLists.mashableVideos
    else if(currentUrl == "flickr.com")
        FileList = DownloadLists.flickrVideos
    else
        FileList = DownloadLists.allVideos

    return  FileList
}

/**
 * Walks every entry under the app's video folder and adds matching files to the shared lists. With
 * folderName "all" it fills allVideos, and with "others" it fills the per-site lists. Any other
 * value adds nothing, though recentVideos is still rebuilt from allVideos. The whole function does
 * nothing unless requestStoragePermission returns true.
 */
fun scanDownloads(context: Context,folderName:String)
{
    if(requestStoragePermission(context))
    {
        // For package name pkg this gives /storage/emulated/0/Download/pkg/pkg_videos.
        val pathsTree = "/storage/emulated/0/Download/" + context.packageName +
            '/' + context.packageName + "_videos"
        // walk() visits the start directory and every nested entry top-down, so files in
        // subfolders are found too.
        val PathTree = File(pathsTree).walk()
        for (file in PathTree)
        {
            if(folderName == "all")
            {
                    // Matches by substring on the whole path, so .mp4 anywhere in a folder or file
                    // name counts, not only as the extension.
                    if(file.toString().contains(".mp4"))
                    {
                        DownloadLists.allVideos.add(file)

                        // Sorting is skipped for a single entry. The comparator passes
                        // FileTimeUtils.compareLastModified the second file and the first file's
                        // modification time, so the order follows that helper's result with the
                        // operands swapped.
                        if (DownloadLists.allVideos.size > 1)
                        {
                            e_2.u(DownloadLists.allVideos, Comparator<Any?> { f1, f2 ->
                                FileTimeUtils.compareLastModified(
                                    f2 as File,
                                    (f1 as File).lastModified()
                                )
                            })
                        }

                        g_2.v(DownloadLists.allVideos)
                    }

            }
            /**Get Facebook Videos**/
            if(folderName == "others")
            {
                // Each site test below is independent and case-sensitive against the full path. A
                // path holding two keywords, such as a facebook folder containing a file with
                // tiktok in its name, is added to both lists.
                if(file.toString().contains("facebook") && file.toString().contains(".mp4"))
                {
                    DownloadLists.facebookVideos.add(file)

                    if(DownloadLists.facebookVideos.size>1)
                        e_2.u(
                            DownloadLists.facebookVideos,
                            Comparator<Any?> { f1, f2 ->
                                FileTimeUtils.compareLastModified(
                                    f2 as File,
                                    (f1 as File).lastModified()
                                )
                            })
                    g_2.v(DownloadLists.facebookVideos)
                }

            /**Get Instagram Videos**/
            if(file.toString().contains("insta") && file.toString().contains(".mp4"))
            {
                DownloadLists.instagramVideos.add(file)

                if(DownloadLists.instagramVideos.size>1)
                    e_2.u(
                        DownloadLists.instagramVideos,
                        Comparator<Any?> { f1, f2 ->
                            FileTimeUtils.compareLastModified(
                                f2 as File,
                                (f1 as File).lastModified()
                            )
                        })
                g_2.v(DownloadLists.instagramVideos)
            }

                /**Get Twitter Videos**/
            if(file.toString().contains("twitter") && file.toString().contains(".mp4"))
            {
                DownloadLists.twitterVideos.add(file)

                if(DownloadLists.twitterVideos.size>1)
                    e_2.u(
                        DownloadLists.twitterVideos,
                        Comparator<Any?> { f1, f2 ->
                            FileTimeUtils.compareLastModified(
                                f2 as File,
                                (f1 as File).lastModified()
                            )
                        })
                g_2.v(DownloadLists.twitterVideos)
            }

                /**Get Tiktok Videos**/
            if(file.toString().contains("tiktok") && file.toString().contains(".mp4"))
            {
                DownloadLists.tiktokVideos.add(file)

                if(DownloadLists.tiktokVideos.size>1)
                    e_2.u(
                        DownloadLists.tiktokVideos,
                        Comparator<Any?> { f1, f2 ->
                            FileTimeUtils.compareLastModified(
                                f2 as File,
                                (f1 as File).lastModified()
                            )
                        })

                g_2.v(DownloadLists.tiktokVideos)
            }

                /**Get Dailymotion Videos**/
            if(file.toString().contains("dailymotion") && file.toString().contains(".mp4"))
            {
                DownloadLists.dailymotionVideos.add(file)

                if(DownloadLists.dailymotionVideos.size>1)
                    e_2.u(
                        DownloadLists.dailymotionVideos,
                        Comparator<Any?> { f1, f2 ->
                            FileTimeUtils.compareLastModified(
                                f2 as File,
                                (f1 as File).lastModified()
                            )
                        })

                g_2.v(DownloadLists.dailymotionVideos)
            }

                /**Get Vimeo Videos**/
            if(file.toString().contains("vimeo") && file.toString().contains(".mp4"))
            {
                DownloadLists.vimeoVideos.add(file)
                if(DownloadLists.vimeoVideos.size>1)
                    e_2.u(
                        DownloadLists.vimeoVideos,
                        Comparator<Any?> { f1, f2 ->
                            FileTimeUtils.compareLastModified(
                                f2 as File,
                                (f1 as File).lastModified()
                            )
                        })

                g_2.v(DownloadLists.vimeoVideos)
            }

            /**Get Likee Videos**/
            if(file.toString().contains("likee") && file.toString().contains(".mp4"))
            {
                DownloadLists.likeeVideos.add(file)

                if(DownloadLists.likeeVideos.size>1)
                    e_2.u(
                        DownloadLists.likeeVideos,
                        Comparator<Any?> { f1, f2 ->
                            FileTimeUtils.compareLastModified(
                                f2 as File,
                                (f1 as File).lastModified()
                            )
                        })

                g_2.v(DownloadLists.likeeVideos)
            }

            /**Get Linkedin Videos**/
            if(file.toString().contains("linkedin") && file.toString().contains(".mp4"))
            {
                DownloadLists.linkedinVideos.add(file)

                if(DownloadLists.linkedinVideos.size>1)
                    e_2.u(
                        DownloadLists.linkedinVideos,
                        Comparator<Any?> { f1, f2 ->
                            FileTimeUtils.compareLastModified(
                                f2 as File,
                                (f1 as File).lastModified()
                            )
                        })

                g_2.v(DownloadLists.linkedinVideos)
            }

                /**Get Mashable Videos**/
            if(file.toString().contains("mashable") && file.toString().contains(".mp4"))
            {
                DownloadLists.mashableVideos.add(file)

                if(DownloadLists.mashableVideos.size>1)
                    e_2.u(
                        DownloadLists.mashableVideos,
                        Comparator<Any?> { f1, f2 ->
                            FileTimeUtils.compareLastModified(
                                f2 as File,
                                (f1 as File).lastModified()
                            )
                        })

                g_2.v(DownloadLists.mashableVideos)
            }

            /**Get Flickr Videos**/
            if(file.toString().contains("flickr") && file.toString().contains(".mp4"))
            {
                DownloadLists.flickrVideos.add(file)

                if(DownloadLists.flickrVideos.size>1)
                    e_2.u(
                        DownloadLists.flickrVideos,
                        Comparator<Any?> { f1, f2 ->
                            FileTimeUtils.compareLastModified(
                                f2 as File,
                                (f1 as File).lastModified()
                            )
                        })

                g_2.v(DownloadLists.flickrVideos)
            }
        }
        }

        // recentVideos is rebuilt on every scan that passes the permission check. It takes entries
        // from allVideos in whatever order that list holds after the calls above.
        DownloadLists.recentVideos.clear()
        if (DownloadLists.allVideos.isNotEmpty())
        {
            for (i in DownloadLists.allVideos.indices)
            {
                // Example: with 12 files, indices 0 to 7 are copied and 8 to 11 are skipped,
                // although the loop still visits every index. With fewer than eight files, all of
                // them are copied.
                if(i<8)
                DownloadLists.recentVideos.add(DownloadLists.allVideos[i])
            }
        }

    }

}

/**
 * Uses folderName as the event name, the bundle key and the bundle value at once. For example,
 * folderName videos logs event videos carrying videos=videos. Firebase limits event names to
 * letters, digits and underscores.
 */
fun logAnalyticsEvent(folderName: String) {
    val firebaseAnalytics = analytics
    if (firebaseAnalytics != null) {
        val bundle = Bundle()
        bundle.putString(folderName, folderName)
        firebaseAnalytics.logEvent(folderName, bundle)
    }
}

/**
 * Masks uiMode with UI_MODE_NIGHT_MASK because the same int also carries the UI mode type bits.
 * Only UI_MODE_NIGHT_YES counts as dark, so NIGHT_NO and NIGHT_UNDEFINED both give false.
 */
fun isDarkTheme(activity:Activity):Boolean {
    val currentNightMode = activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    return if (currentNightMode == Configuration.UI_MODE_NIGHT_YES)
        true
    else
        false

}
/**
 * Reads languageCode from the private Languages preferences and pushes it into the context's
 * resource configuration. String lookups made afterwards through this context use that locale,
 * while text already on screen keeps its old language.
 */
fun applySavedLanguage(context: Context) {
    val pref = context.getSharedPreferences("Languages", Context.MODE_PRIVATE)
    val lang = pref.getString("languageCode", "")
    val locale = Locale.forLanguageTag(lang)
    val configuration: Configuration = context.resources.getConfiguration()
    configuration.locale = locale
    context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
}

/**
 * Checks pasted or typed text against the site chosen in currentUrl. On a match it stores that
 * site's server script path, ending in a url= query parameter, in apiPath. Matching is by
 * substring: Facebook also accepts fb.watch, and Likee checks for likee.video rather than
 * likee.com. Example: with currentUrl twitter.com, text containing twitter.com/i/status returns
 * true and sets the Twitter path. Text from another site returns false and leaves apiPath as it
 * was.
 */
fun selectApiEndpoint(text: String): Boolean {
    return when (currentUrl)
    {
        "facebook.com" ->
        {
            if (text.contains(currentUrl!!) || text.contains("fb.watch"))
            {
                apiPath = "Video_Downloader/APIS/Facebook.php/?url="
                true
            }
            else
            false
        }
        "instagram.com" ->
        {
            if (text.contains(currentUrl!!))
            {
                apiPath = "Video_Downloader/APIS/Instagram.php/?url="
                true
            }
            else
            false
        }
        "twitter.com" ->
        {
            if (text.contains(currentUrl!!))
            {
                apiPath = "Video_Downloader/APIS/Twitter.php/?url="
                true
            }
            else
            false
        }
        "tiktok.com" ->
        {
            if (text.contains(currentUrl!!)) {
                apiPath = "Video_Downloader/APIS/Tiktok.php/?url="
                true
            } else
            false
        }
        "dailymotion.com" ->
        {
            if (text.contains(currentUrl!!))
            {
                apiPath = "Video_Downloader/APIS/Dailymotion.php/?url="
                true
            }
            else
            false
        }
        "vimeo.com" ->
        {
            if (text.contains(currentUrl!!))
            {
                apiPath = "Video_Downloader/APIS/Vimeo.php/?url="
                true
            }
            else
            false
        }
        "likee.com" ->
        {
            if (text.contains("likee.video")) {
                apiPath = "Video_Downloader/APIS/Likee.php/?url="
                true
            } else
            false
        }
        "linkedin.com" ->
        {
            if (text.contains(currentUrl!!))
            {
                apiPath = "Video_Downloader/APIS/Linkedin.php/?url="
                true
            }
            else
            false
        }
        "mashable.com" ->
        {
            if (text.contains(currentUrl!!))
            {
                apiPath = "Video_Downloader/APIS/mashable.php/?url="
                true
            }
            else
            false
        }
        "flickr.com" ->
        {
            if (text.contains(currentUrl!!))
            {
                apiPath = "Video_Downloader/APIS/Flicker.php/?url="
                true
            }
            else
            false
        }
        else -> false
    }
}
/**
 * Must run before selectApiEndpoint or getSiteVideos, which both read this value. The value is
 * stored exactly as given.
 */
fun setCurrentUrl(url: String) {
    currentUrl = url
}
var downloadDir = ""
var videoFolder = ""

/**
 * Builds a two-entry permission array for the running API level: READ_MEDIA_VIDEO and
 * READ_MEDIA_AUDIO from Android 13 (TIRAMISU) on, and the storage write permission below it. It
 * then starts a Dexter request for both entries. Callers such as scanDownloads therefore proceed
 * only on a later call, once the user has accepted.
 */
fun requestStoragePermission(context: Context):Boolean{

    var permissionGranted = false

    val PERMISSIONS: Array<String>
    PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO
        )
    } else {
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }
    // The listener below answers only after this returns, so the result is the grant already held.
    permissionGranted = PERMISSIONS.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    // Dexter reports the outcome for both permissions to onPermissionsChecked as one combined
    // report.
    Dexter.withContext(context)
        .withPermissions(PERMISSIONS[0],PERMISSIONS[1]).withListener( object :
            MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                // The branch depends only on permanent denial, so a plain one-time denial also
                // takes the first branch. When the system will no longer prompt, a dialog offers
                // Allow through AppSettingsListener and Deny through FinishActivityListener.
                if (!report.isAnyPermissionPermanentlyDenied())
                    permissionGranted =true
                else {
                    // context must be able to host a dialog, such as an Activity, because an
                    // application context cannot show an AlertDialog.
                    AlertDialog.Builder(context)
                        .setTitle(context.resources.getString(R.string.StoragePermission))
                        .setMessage(context.resources.getString(R.string.StoragePermissionMSG))
                        .setPositiveButton(context.resources.getString(R.string.allow),
                            AppSettingsListener(context)
                        )
                        .setNegativeButton(context.resources.getString(R.string.deny),
                            FinishActivityListener(context)
                        ).show()
                }
            }
            override fun onPermissionRationaleShouldBeShown(
                permissions: List<PermissionRequest?>?,
                token: PermissionToken?
            ) {
                // Continuing the token lets Dexter go on to the system prompt instead of stopping
                // for a custom rationale screen. A null token is ignored.
                if (token != null) {
                    token.continuePermissionRequest()
                }
            }
        }).check()
    return  permissionGranted
}

/**
 * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for statusBarColor to take effect. With the status
 * bar transparent, the window background drawable set below shows through behind it.
 */
fun applyWindowStyle(activity: Activity) {
    activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    activity.window.statusBarColor = Color.TRANSPARENT
    val background = activity.resources.getDrawable(R.drawable.ic_toolbarday)
    activity.window.setBackgroundDrawable(background)
}

/**
 * Resolves the theme's textColorSecondary attribute through a TypedArray, and getColor returns 0
 * when the attribute is not set. The array must be recycled after reading and not touched
 * afterwards.
 */
fun getSecondaryTextColor(context: Context): Int {
    val textColor: Int
    val typedValue = TypedValue()
    val a: TypedArray =
        context.obtainStyledAttributes(typedValue.data, intArrayOf(android.R.attr.textColorSecondary))
    textColor = a.getColor(0, 0)
    a.recycle()
    return textColor
}

/**
 * Copies the part of sourcePath between startMillis and endMillis into a new MP4 at
 * destinationPath without re-encoding. Audio tracks are kept when copyAudio is set and video
 * tracks when copyVideo is set. Samples pass unchanged from MediaExtractor to MediaMuxer, so the
 * cut begins at a sync frame. A zero or negative startMillis starts from the beginning, and a zero
 * or negative endMillis copies to the end.
 */
@SuppressLint("WrongConstant")
fun copyTrimmedMedia(
    sourcePath: String,
    destinationPath: String,
    startMillis: Int,
    endMillis: Int,
    copyAudio: Boolean,
    copyVideo: Boolean
) {
    val extractor = MediaExtractor()
    extractor.setDataSource(sourcePath)
    val trackCount = extractor.trackCount
    val muxer = android.media.MediaMuxer(
        destinationPath,
        MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4
    )

    // Maps each source track index to the muxer index returned by addTrack, because
    // sampleTrackIndex in the copy loop reports source numbering.
    val indexMap: MutableMap<Int,Int> = HashMap( trackCount );
    var inBufferSize = -1
    for (i in 0 until trackCount) {
        val format = extractor.getTrackFormat(i)
        // Tracks whose MIME type is neither audio/ nor video/, such as subtitles, are never
        // selected.
        val mime = format.getString( MediaFormat.KEY_MIME )!!
        var selectCurrentTrack = false;
        if ( mime.startsWith( "audio/" ) ) {
            selectCurrentTrack = copyAudio;
        } else if (mime.startsWith("video/")) {
            selectCurrentTrack = copyVideo;
        }
        if(selectCurrentTrack) {
            extractor.selectTrack(i);
            val dstIndex = muxer.addTrack( format );
            indexMap[i] = dstIndex;
            // The buffer has to hold the largest sample of any selected track, so it keeps the
            // maximum KEY_MAX_INPUT_SIZE seen. For example, video 200000 and audio 8192 give
            // 200000.
            if(format.containsKey( MediaFormat.KEY_MAX_INPUT_SIZE ) ) {
                val newSize = format.getInteger( MediaFormat.KEY_MAX_INPUT_SIZE );
                inBufferSize = if(newSize > inBufferSize)newSize else inBufferSize
            }
        }
    }
    // No selected track declared a size, so a fixed buffer of 1024*1024 = 1,048,576 bytes is used
    // instead.
    if( inBufferSize < 0 ) {
        inBufferSize=1024*1024;
    }
    // The rotation tag is carried over so the output plays in the same orientation.
    // setOrientationHint is only accepted before muxer.start, which is why this comes before the
    // copy loop. Negative values are ignored.
    val mmRetriever = MediaMetadataRetriever()
    mmRetriever.setDataSource(sourcePath)
    val rotationString = mmRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
    mmRetriever.release()
    if (rotationString != null) {
        val orientation = Integer.parseInt(rotationString)
        if(orientation >= 0){
            muxer.setOrientationHint(orientation)
        }
    }
    // SEEK_TO_CLOSEST_SYNC lands on the sync sample nearest the requested time, which may fall
    // before or after it. For example, startMillis 2500 seeks to 2,500,000 µs and may begin at a
    // keyframe at 2,000,000 µs. Multiplying by 1000L keeps the product in Long.
    if (startMillis > 0) {
        extractor.seekTo(startMillis * 1000L, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
    }
    val dstByteBuffer = ByteBuffer.allocate(inBufferSize)
    val bufferInfo = MediaCodec.BufferInfo()
    muxer.start()
    // Each pass copies one sample. readSampleData returns a negative size when no samples remain,
    // which ends the copy.
    while (true) {
        bufferInfo.offset = 0
        bufferInfo.size = extractor.readSampleData(dstByteBuffer, 0)
        if (bufferInfo.size < 0) {
            bufferInfo.size = 0
            break
        } else {
            bufferInfo.presentationTimeUs = extractor.sampleTime
            // The first sample past endMillis from any selected track stops the whole copy, so
            // once either audio or video crosses the limit nothing more is written. For example,
            // endMillis 10000 stops at the first sample stamped after 10,000,000 µs.
            if (endMillis > 0 && bufferInfo.presentationTimeUs > endMillis * 1000L) {
                break
            } else {
                bufferInfo.flags = extractor.sampleFlags
                // Only selected tracks produce samples, so the map lookup finds an entry for each
                // sample read.
                val trackIndex = extractor.sampleTrackIndex
                muxer.writeSampleData(
                    indexMap[trackIndex]!!, dstByteBuffer,
                    bufferInfo
                )
                // advance() moves to the next sample; without it, readSampleData would keep
                // returning the same one.
                extractor.advance()
            }
        }
    }
    // stop finalises the MP4 container so the file can be played, and the releases follow, muxer
    // before extractor.
    muxer.stop()
    muxer.release()
    extractor.release()
    return
}
/**
 * Returns true when the active network offers cellular, Wi-Fi or ethernet transport. Any other
 * transport, or no active network (null capabilities), gives false. Only the transport type is
 * checked, not validation or the INTERNET capability.
 */
fun isInternetAvailable(context: Context): Boolean {
    val result: Boolean
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
    if (capabilities != null) {
        when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                result = true
            }
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                result = true
            }
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                result = true
            }
            else -> {
                result =false
            }
        }
    }else{
        result =false
    }
    return result
}

/**
 * Cancelling the previous toast first means rapid calls replace the message on screen instead of
 * queuing one after another.
 */
fun showToast(context: Context, msg:String) {
    toast?.cancel()
    toast = Toast.makeText(context,msg,Toast.LENGTH_SHORT)
    toast?.show()
}
