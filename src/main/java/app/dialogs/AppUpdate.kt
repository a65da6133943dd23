/*
 * Starts the update check for a screen. The install-state listener is registered before the update
 * info is requested, and the launcher runs only when that request succeeds, so a failed check does
 * nothing.
 */
package app.dialogs

import android.app.Activity
import appupdate.UpdateInfo
import appupdate.UpdateManagerFactory

/**
 * Checks for an app update and, when one is available, starts a flexible (mode 0) or immediate
 * (mode 1) update flow; its install states are followed by UpdateInstallListener.
 */
fun Activity.updateApp(mode: Int) {
    val manager = UpdateManagerFactory.create(this)
    val listener = UpdateInstallListener(this, mode)
    manager.registerListener(listener)
    manager.getAppUpdateInfo().addOnSuccessListener { info ->
        InstallLauncher(mode, manager, this, listener).invoke(info as UpdateInfo)
    }
}
