package app.video

import app.download3.runTool
import com.valrovo.video.downloader.expTools.ExpTools
import com.valrovo.video.downloader.trenzy.Trenzy

class TrenzyTask (
  private val tools: ExpTools
) {
  suspend operator fun invoke() {
    // A fresh Trenzy is created on every invocation, never reused.
    runTool(tools, Trenzy())
  }
}
