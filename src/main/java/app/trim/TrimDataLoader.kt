package app.trim

import android.view.View
import app.ads.NativeType
import app.ads3.loadBanner
import app.ads3.loadNative
import com.valrovo.video.downloader.downloads.data.DownloadedFileData
import com.valrovo.video.downloader.trim.Trim
import app.state.AppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * TrimDataLoader is a data loading class for Trim Activity.
 */
class TrimDataLoader(private val trim: Trim) {

    /**
     * Loads the trimmed-file list on the IO dispatcher, and only when a non-null scope is passed
     * binds it to the adapter and updates the views; with a null scope the load still runs but
     * rootLayout stays visible.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope?) {
        // This is a view change made before the dispatcher switch, so the caller must already be
        // on the main thread.
        trim.binding.rootLayout.visibility = View.VISIBLE
        // This cast is unchecked, so a list of another element type fails only when its elements
        // are read.
        @Suppress("UNCHECKED_CAST")
        val list = withContext(Dispatchers.IO) { LoadTrimmedFilesAction(trim, null).invoke(null, null) as ArrayList<DownloadedFileData> }
        if (coroutineScope != null) {
            with(trim.adapter) {
                this.dataList = list
                notifyDataSetChanged()
            }
            if (list.size > 0) {
                // The title text is shown only when the list is empty: one or more entries hide
                // it.
                trim.binding.titleText.visibility = View.GONE
            } else {
                trim.binding.titleText.visibility = View.VISIBLE
            }
            trim.binding.rootLayout.visibility = View.GONE
            // Ads are only shown once the list has more than three entries
            if (list.size > 3) if (AppState.config.swapTrimBannerWithNative) trim.loadNative(
                trim.binding.frameContainer, NativeType.NativeSmall
            ) else trim.loadBanner(
                trim.binding.frameContainer
            )
        }
    }

}
