/*
 * Inside launchLifecycle, passes a fresh Extract to requestPermissions, the same call openExtract
 * makes.
 */
@file:JvmName("OpenExtractTabAction")

package app.home

import com.valrovo.video.downloader.extract.Extract
import com.valrovo.video.downloader.home.Home
import app.download3.requestPermissions

fun Home.openExtractTab() {
  launchLifecycle {
    requestPermissions(this@openExtractTab, Extract())
  }
}
