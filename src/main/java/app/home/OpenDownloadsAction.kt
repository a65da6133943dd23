package app.home

import com.valrovo.video.downloader.downloads.Downloads
import com.valrovo.video.downloader.home.Home
import helpers.runStep

/**
 * A new Downloads instance is built on every call and handed to runStep.
 */
fun Home.openDownloads() {
  launchLifecycle {
    val downloads = Downloads()
    runStep(downloads)
  }
}
