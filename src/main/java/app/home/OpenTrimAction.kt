@file:JvmName("OpenTrimAction")

package app.home

import com.valrovo.video.downloader.home.Home
import com.valrovo.video.downloader.trim.Trim
import app.download3.requestPermissions

/**
 * A new Trim instance is built on every call and passed to requestPermissions.
 */
fun Home.openTrim() {
  launchLifecycle {
    requestPermissions(this@openTrim, Trim())
  }
}
