/*
 * When invoked, hands the tools and a new Extract instance to requestPermissions.
 */
package app.video

import app.download3.requestPermissions
import com.valrovo.video.downloader.expTools.ExpTools
import com.valrovo.video.downloader.extract.Extract

class ExtractTask (
  private val tools: ExpTools
) {
  suspend operator fun invoke() {
    requestPermissions(tools, Extract())
  }
}
