/*
 * Each invocation creates a new Browser and passes it, with the ExpHome and the url, to
 * requestPermissions.
 */
package app.download2

import app.download3.requestPermissions
import com.valrovo.video.downloader.browser.Browser
import com.valrovo.video.downloader.expHome.ExpHome

class BrowserTask(
    private val home: ExpHome,
    private val url: String
) {
    suspend operator fun invoke() {
        val browser = Browser()
        requestPermissions(home, browser, url)
    }
}
