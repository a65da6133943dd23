package app.home

import com.valrovo.video.downloader.downloads.Downloads
import com.valrovo.video.downloader.home.Home
import app.download3.requestPermissions

/**
 * A new Downloads instance is built on every call and handed to requestPermissions.
 */
fun Home.openDownloads() {
  launchLifecycle {
    val downloads = Downloads()
    requestPermissions(this@openDownloads, downloads)
  }
}
