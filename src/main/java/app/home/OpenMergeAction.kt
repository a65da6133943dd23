package app.home

import com.valrovo.video.downloader.home.Home
import com.valrovo.video.downloader.merge.Merge
import app.download3.requestPermissions

/**
 * A new Merge instance is built on every call and passed to requestPermissions.
 */
fun Home.openMerge() {
  launchLifecycle {
    requestPermissions(this@openMerge, Merge())
  }
}
