/*
 * Inside launchLifecycle, passes a fresh Merge to requestPermissions, matching what openMerge
 * does.
 */
@file:JvmName("OpenMergeTabAction")

package app.home

import com.valrovo.video.downloader.home.Home
import com.valrovo.video.downloader.merge.Merge
import app.download3.requestPermissions

fun Home.openMergeTab() {
  launchLifecycle {
    requestPermissions(this@openMergeTab, Merge())
  }
}
