/*
 * Stateless dialog click handler, shared through one static instance, that dismisses the clicked
 * dialog whatever button value it receives.
 */
package app.ui;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        String str = SettingsActivity.currentUrl;
        dialogInterface.dismiss();
    }
}
