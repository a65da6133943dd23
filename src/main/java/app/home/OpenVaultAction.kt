package app.home

import com.valrovo.video.downloader.home.Home
import com.valrovo.video.downloader.vault.Vault
import app.download3.requestPermissions

/**
 * A new Vault instance is built on every call and passed to requestPermissions.
 */
fun Home.openVault() {
  launchLifecycle {
    requestPermissions(this@openVault, Vault())
  }
}
