package app.home

import ads.loadInterstitial
import api.RetrofitProvider
import api.VideoApiService
import com.bumptech.glide.d_2
import com.valrovo.video.downloader.R
import com.valrovo.video.downloader.home.Home
import com.valrovo.video.downloader.home.dataQualities.DataQualities
import helpers.runStep
import helpers.showToast
import network.NetworkUtils
import app.ui.DialogHelper

fun Home.submitUrl() {
  launchLifecycle {
    // Stops here when runStep() returns false.
    if (!runStep()) return@launchLifecycle

    with(binding) {
      val url = urlInput.text.toString()
      when {
        url.isEmpty()                                        ->
          showToast(resources.getString(R.string.no_link))

        url.startsWith("http://") || url.startsWith("https://") -> {
          when {
            // Connectivity is checked before the YouTube test, so offline YouTube links get the
            // no-internet dialog.
            !NetworkUtils.isNetworkAvailable(this@submitUrl) -> DialogHelper.showNoInternetDialog(this@submitUrl)
            "youtube.com" in url || "youtu.be" in url -> showToast(getString(R.string.youtubeRestriction))
            else -> {
              d_2.n("V4036_" + "HomeURLDownloadApiHitTotal")
              val data = DataQualities()
              // call is null if retrofit() returns null. The dialog still opens and enqueue is
              // skipped.
              val call = RetrofitProvider.retrofit()?.create(VideoApiService::class.java)?.getVideo("Video_Downloader/APIS/AVD.php?url=$url")
              linkDialog = DialogHelper.showLinkQualitiesDialog(this@submitUrl, call)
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
