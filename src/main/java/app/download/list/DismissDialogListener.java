/*
 * Stateless dialog button handler that only dismisses the dialog, so one INSTANCE can be shared.
 */
package app.download.list;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int it) {
        dialog.dismiss();
    }
}
