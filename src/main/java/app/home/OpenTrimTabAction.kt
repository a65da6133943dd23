package app.home

import com.valrovo.video.downloader.home.Home
import com.valrovo.video.downloader.trim.Trim
import helpers.runStep

/**
 * Same body as openTrim. A fresh Trim is created on each call.
 */
fun Home.openTrimTab() {
  launchLifecycle {
    runStep(Trim())
  }
}
