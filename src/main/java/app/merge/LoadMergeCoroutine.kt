/*
 * Loads the merged-video list off the main thread and hands it to the screen's adapter. It then
 * sets the visibility of h and f, and past three videos fills c with either a native ad or a
 * banner, chosen by AppState.swapMergeBannerWithNative. startLoadMerge launches it on
 * lifecycleScope.
 */
package app.merge

import android.widget.FrameLayout
import app.ads.NativeType
import app.ads3.loadBanner
import app.ads3.loadNative
import app.state.AppState
import androidx.lifecycle.lifecycleScope
import com.valrovo.video.downloader.downloads.data.DownloadedFileData
import com.valrovo.video.downloader.merge.Merge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun Merge.loadMerge() {

    with(binding) {

        f.visibility = android.view.View.VISIBLE

        // The task runs on the IO dispatcher, and its result is cast unchecked to a list of
        // DownloadedFileData.
        val videos = withContext(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            (LoadMergedVideosTask(this@loadMerge, null).invoke(null, null) as ArrayList<DownloadedFileData>)
        }

        videoAdapter.dataList = videos
        videoAdapter.notifyDataSetChanged()
        // For example, 0 videos makes h VISIBLE, while 1 or more makes it GONE.
        h.visibility = if (videos.size > 0)
            android.view.View.GONE
        else
            android.view.View.VISIBLE

        f.visibility = android.view.View.GONE

        // Ads load only for four or more videos, so 3 videos loads none.
        if (videos.size > 3) {
            val adMerge = c as FrameLayout
            if (AppState.swapMergeBannerWithNative) {
                loadNative(adMerge, NativeType.NativeSmall)
            } else {
                // Only the banner path assigns bannerView; the native path leaves it unchanged.
                bannerView = loadBanner(adMerge)
            }
        }
    }
}

/** Starts loadMerge on the screen's main-thread scope; VaultObserver kind 2 calls it. */
fun Merge.startLoadMerge() {
    lifecycleScope.launch { loadMerge() }
}
