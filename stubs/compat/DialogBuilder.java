// Stand-in for AppCompat's AlertDialog.Builder (renamed): its params are applied to the real builder in create().
package compat;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public final class DialogBuilder {
    public final DialogParams params = new DialogParams();
    private final Context context;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    /**
     * Only the title, message, cancelable flag and positive button reach AppCompat's builder; any
     * other dialog setting is dropped.
     */
    public AppDialog create() {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setCancelable(params.cancelable)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .create();
        return new AppDialog(dialog);
    }
}
