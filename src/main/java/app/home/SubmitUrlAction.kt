/*
 * Checks the link in linkInput after requestPermissions returns true: empty or malformed text and
 * YouTube links get a toast, no network gets a dialog, and other links go URL-encoded to the
 * video-info call while the qualities dialog opens.
 */
package app.home

import app.ads3.loadInterstitial
import api.RetrofitProvider
import api.VideoApiService
import com.bumptech.glide.EventLogger
import com.valrovo.video.downloader.R
import com.valrovo.video.downloader.home.Home
import com.valrovo.video.downloader.home.dataQualities.DataQualities
import app.download3.requestPermissions
import app.download3.showToast
import app.network.NetworkUtils
import app.ui.DialogHelper
import java.net.URLEncoder

fun Home.submitUrl() {
  launchLifecycle {
    // Stops here when requestPermissions returns false.
    if (!requestPermissions(this@submitUrl)) return@launchLifecycle

    with(binding) {
      val url = linkInput.text.toString()
      when {
        url.isEmpty()                                        ->
          showToast(resources.getString(R.string.no_link))

        url.startsWith("http://") || url.startsWith("https://") -> {
          when {
            // Network is checked before the YouTube test, so an offline YouTube link gets the
            // no-internet dialog, not the toast.
            !NetworkUtils.isNetworkAvailable(this@submitUrl) -> DialogHelper.showNoInternetDialog(this@submitUrl)
            "youtube.com" in url || "youtu.be" in url -> showToast(getString(R.string.youtubeRestriction))
            else -> {
              EventLogger.logEvent("V4036_" + "HomeURLDownloadApiHitTotal")
              val data = DataQualities()
              // call is null if getRetrofit() returns null. The dialog still opens and enqueue is
              // skipped.
              val call = RetrofitProvider.getRetrofit()?.create(VideoApiService::class.java)?.getVideoInfo("Video_Downloader/APIS/AVD.php?url=${URLEncoder.encode(url, "UTF-8")}")
              // The dialog receives the call before enqueue runs, and its returned binding is kept
              // in itemListBinding.
              itemListBinding = DialogHelper.showLinkQualitiesDialog(this@submitUrl, call)
              call?.enqueue(DownloadCallback(this@submitUrl, data))
              loadInterstitial()
            }
          }
        }

        else -> showToast(resources.getString(R.string.incorrect_link))
      }
    }
  }
}
