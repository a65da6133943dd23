/*
 * Inside launchLifecycle, passes a fresh Vault to requestPermissions, the same call openVault
 * makes.
 */
@file:JvmName("OpenVaultTabAction")

package app.home

import com.valrovo.video.downloader.home.Home
import com.valrovo.video.downloader.vault.Vault
import app.download3.requestPermissions

fun Home.openVaultTab() {
  launchLifecycle {
    requestPermissions(this@openVaultTab, Vault())
  }
}
