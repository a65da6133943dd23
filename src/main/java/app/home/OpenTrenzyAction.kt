package app.home

import com.valrovo.video.downloader.home.Home
import com.valrovo.video.downloader.trenzy.Trenzy
import helpers.runStep

/**
 * A new Trenzy instance is built on every call and passed to runStep.
 */
fun Home.openTrenzy() {
  launchLifecycle {
    runStep(Trenzy())
  }
}
