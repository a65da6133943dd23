package app.home

import com.valrovo.video.downloader.extract.Extract
import com.valrovo.video.downloader.home.Home
import helpers.runStep

/**
 * A new Extract instance is built on every call and passed to runStep.
 */
fun Home.openExtract() {
  launchLifecycle {
    runStep(Extract())
  }
}
