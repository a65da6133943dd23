package app.home

import com.valrovo.video.downloader.home.Home
import com.valrovo.video.downloader.merge.Merge
import helpers.runStep

/**
 * Same body as openMerge. A fresh Merge is created on each call.
 */
fun Home.openMergeTab() {
  launchLifecycle {
    runStep(Merge())
  }
}
