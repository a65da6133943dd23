package app.home

import com.valrovo.video.downloader.downloadSupport.DownloadSupport
import com.valrovo.video.downloader.home.Home
import app.download3.requestPermissions

/**
 * A new DownloadSupport instance is built on every call and handed to requestPermissions.
 */
fun Home.openDownloadSupport() {
  launchLifecycle {
    val support = DownloadSupport()
    requestPermissions(this@openDownloadSupport, support)
  }
}
