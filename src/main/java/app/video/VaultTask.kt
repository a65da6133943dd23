/*
 * When invoked, passes the tools with a fresh Vault instance to requestPermissions.
 */
package app.video

import app.download3.requestPermissions
import com.valrovo.video.downloader.expTools.ExpTools
import com.valrovo.video.downloader.vault.Vault

class VaultTask (
  private val tools: ExpTools
) {
  suspend operator fun invoke() {
    requestPermissions(tools, Vault())
  }
}
