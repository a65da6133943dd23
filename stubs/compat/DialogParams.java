// Stand-in for AppCompat's AlertController.AlertParams (renamed): the values a DialogBuilder builds from.
package compat;

import android.content.DialogInterface;

public final class DialogParams {
    public boolean cancelable = true;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
}
