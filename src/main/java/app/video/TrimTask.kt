/*
 * When invoked, passes the tools with a fresh Trim instance to requestPermissions.
 */
package app.video

import app.download3.requestPermissions
import com.valrovo.video.downloader.expTools.ExpTools
import com.valrovo.video.downloader.trim.Trim

class TrimTask (
  private val tools: ExpTools
) {
  suspend operator fun invoke() {
    requestPermissions(tools, Trim())
  }
}
