package app.home

import com.valrovo.video.downloader.home.Home
import com.valrovo.video.downloader.vault.Vault
import helpers.runStep

/**
 * A new Vault instance is built on every call and passed to runStep.
 */
fun Home.openVault() {
  launchLifecycle {
    runStep(Vault())
  }
}
