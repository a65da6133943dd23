package app.home

import com.valrovo.video.downloader.home.Home
import com.valrovo.video.downloader.merge.Merge
import helpers.runStep

/**
 * A new Merge instance is built on every call and passed to runStep.
 */
fun Home.openMerge() {
  launchLifecycle {
    runStep(Merge())
  }
}
