/*
 * Closes the dialog a button belongs to, whatever the button index. It keeps no state, so one
 * shared INSTANCE can serve every dialog.
 */
package app.filter;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
