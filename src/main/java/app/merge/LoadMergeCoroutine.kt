package app.merge

import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.ads.NativeType
import app.ads3.loadBanner
import app.ads3.loadNative
import app.config.AppState
import com.valrovo.video.downloader.merge.Merge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Merge.loadMerge() {

    with(binding) {

        (f as RelativeLayout).visibility = android.view.View.VISIBLE

        // The load runs on IO, and the views below are updated after resuming.
        val videos = withContext(Dispatchers.IO) {
            loadMergedVideos()
        }

        adapter.dataList = videos
        adapter.notifyDataSetChanged()
        (h as TextView).visibility = if (videos.size > 0)
            android.view.View.GONE
        else
            android.view.View.VISIBLE

        (f as RelativeLayout).visibility = android.view.View.GONE

        // Ads load only with more than three videos, and the flag picks native over banner.
        if (videos.size > 3) {
            val adMerge = c as FrameLayout
            if (AppState.swapMergeBannerWithNative) {
                loadNative(adMerge, NativeType.NativeSmall)
            } else {
                // Only the banner path assigns player; the native path leaves it unchanged.
                player = loadBanner(adMerge)
            }
        }
    }
}
