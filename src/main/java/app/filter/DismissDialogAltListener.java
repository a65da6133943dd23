/*
 * A stateless click handler for dialog buttons. It closes the dialog that was clicked, whatever
 * the button index, and one INSTANCE is shared.
 */
package app.filter;

import android.content.DialogInterface;

public final class DismissDialogAltListener implements DialogInterface.OnClickListener {
    public static final DismissDialogAltListener INSTANCE = new DismissDialogAltListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
