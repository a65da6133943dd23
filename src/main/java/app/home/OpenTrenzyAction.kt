package app.home

import com.valrovo.video.downloader.home.Home
import com.valrovo.video.downloader.trenzy.Trenzy
import app.download3.requestPermissions

/**
 * A new Trenzy instance is built on every call and passed to requestPermissions.
 */
fun Home.openTrenzy() {
  launchLifecycle {
    requestPermissions(this@openTrenzy, Trenzy())
  }
}
