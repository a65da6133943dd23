/*
 * Inside launchLifecycle, builds a Browser and hands it with the optional url to
 * requestPermissions.
 */
package app.home

import com.valrovo.video.downloader.browser.Browser
import com.valrovo.video.downloader.home.Home
import app.download3.requestPermissions

fun Home.openBrowser(url: String? = null) {
  launchLifecycle {
    val browser = Browser()
    requestPermissions(this@openBrowser, browser, url)
  }
}
