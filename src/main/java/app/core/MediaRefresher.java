/*
 * Asks the screen's VaultViewModel to reload. ViewModelProvider returns the instance already bound
 * to that screen, so its observers see the change.
 */
package app.core;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.vault.VaultViewModel;

/** Reloads the vault's file list of the given screen after its files changed on disk. */
public final class MediaRefresher {
    private MediaRefresher() {
    }

    public static void refresh(Activity activity) {
        // The activity must be a ViewModelStoreOwner, or the cast throws.
        new ViewModelProvider((ViewModelStoreOwner) activity).get(VaultViewModel.class).refresh();
    }
}
