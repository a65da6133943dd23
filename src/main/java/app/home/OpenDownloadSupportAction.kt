package app.home

import com.valrovo.video.downloader.downloadSupport.DownloadSupport
import com.valrovo.video.downloader.home.Home
import helpers.runStep

/**
 * A new DownloadSupport instance is built on every call and handed to runStep.
 */
fun Home.openDownloadSupport() {
  launchLifecycle {
    val support = DownloadSupport()
    runStep(support)
  }
}
