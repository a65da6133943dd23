/*
 * Dialog click handler that finishes the activity it was built with, for any button; the stored
 * context must be an Activity or the cast throws ClassCastException.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

public final class FinishActivityListener implements DialogInterface.OnClickListener {
    public final Context context;

    public FinishActivityListener(Context context) {
        this.context = context;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        ((Activity) context).finish();
    }
}
