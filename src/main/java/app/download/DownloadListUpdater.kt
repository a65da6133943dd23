/*
 * Loads the completed downloads on the IO dispatcher while a progress layout is shown, then puts
 * the list into the adapter and shows or hides the empty text. Once more than three items are
 * listed, an ad is placed in the fragment's ad slot, either a small native ad or a banner,
 * depending on an AppState flag.
 */
package app.download

import android.view.View

import app.ads.NativeType
import app.ads3.loadBanner
import app.ads3.loadNative
import app.state.AppState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadCompletedDownloads(fragment: CompletedDownloadsFragment) {
    fragment.binding.progressLayout.visibility = View.VISIBLE
    val downloads = withContext(Dispatchers.IO) {
        loadDownloadsInBackground(fragment)
    }
    // Stop when the fragment is no longer attached to an activity
    fragment.activity ?: return
    fragment.adapter.items = downloads
    fragment.adapter.notifyDataSetChanged()
    if (downloads.isNotEmpty())
        fragment.binding.noDataFound.visibility = View.GONE
    else
        fragment.binding.noDataFound.visibility = View.VISIBLE
    fragment.binding.progressLayout.visibility = View.GONE
    // With four or more downloads the ad is loaded; with three or fewer the slot is left as it is.
    // Only the banner is kept on the fragment.
    if (downloads.size > 3) {
        if (AppState.swapDownloadsBannerWithNative)
            fragment.requireActivity().loadNative(fragment.binding.adCompletedDownloads, NativeType.NativeSmall)
        else
            fragment.bannerAd = fragment.requireActivity().loadBanner(fragment.binding.adCompletedDownloads)
    }


}
