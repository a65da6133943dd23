/*
 * Click listener for dialogs that acts on the activity and then closes the dialog. The action
 * chosen at construction picks the step: 0 finishes the activity, 1 recreates it, and any other
 * value passes it to AdsKt.handleNoInternet. Every branch ends with dialog.dismiss().
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.ads3.AdsKt;

public final class DialogActionListener implements View.OnClickListener {
    public final int action;
    public final Activity activity;
    public final Dialog dialog;

    public DialogActionListener(Activity activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // PIN dialog: leave the screen
                activity.finish();
                // The activity call comes first and the dismiss second, in this branch and in the
                // two below.
                dialog.dismiss();
                return;
            case 1:
                // No-internet dialog: reload the screen
                activity.recreate();
                dialog.dismiss();
                return;
            default:
                // Every action other than 0 and 1 ends up here, including negative values.
                AdsKt.handleNoInternet(activity);
                dialog.dismiss();
                return;
        }
    }
}
