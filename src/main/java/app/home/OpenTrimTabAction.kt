/*
 * Passes a fresh Trim to requestPermissions inside launchLifecycle, as openTrim does.
 */
package app.home

import com.valrovo.video.downloader.home.Home
import com.valrovo.video.downloader.trim.Trim
import app.download3.requestPermissions

fun Home.openTrimTab() {
  launchLifecycle {
    requestPermissions(this@openTrimTab, Trim())
  }
}
