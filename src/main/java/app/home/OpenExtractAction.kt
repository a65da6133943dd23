package app.home

import com.valrovo.video.downloader.extract.Extract
import com.valrovo.video.downloader.home.Home
import app.download3.requestPermissions

/**
 * A new Extract instance is built on every call and passed to requestPermissions.
 */
fun Home.openExtract() {
  launchLifecycle {
    requestPermissions(this@openExtract, Extract())
  }
}
