/*
 * When invoked, passes the tools with a fresh Trenzy instance to requestPermissions.
 */
package app.video

import app.download3.requestPermissions
import com.valrovo.video.downloader.expTools.ExpTools
import com.valrovo.video.downloader.trenzy.Trenzy

class TrenzyTask (
  private val tools: ExpTools
) {
  suspend operator fun invoke() {
    requestPermissions(tools, Trenzy())
  }
}
