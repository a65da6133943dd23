package app.home

import com.valrovo.video.downloader.home.Home
import com.valrovo.video.downloader.trim.Trim
import helpers.runStep

/**
 * A new Trim instance is built on every call and passed to runStep.
 */
fun Home.openTrim() {
  launchLifecycle {
    runStep(Trim())
  }
}
