package app.home

import com.valrovo.video.downloader.home.Home
import com.valrovo.video.downloader.vault.Vault
import helpers.runStep

/**
 * Same body as openVault. A fresh Vault is created on each call.
 */
fun Home.openVaultTab() {
  launchLifecycle {
    runStep(Vault())
  }
}
