/*
 * Keeps the dialog's root and OK button in final fields, set once, so callers can show the dialog
 * and attach its confirm action without looking the views up again.
 */
package common;

import android.view.View;

/**
 * Views of the delete-consent dialog (dialog_delete_consent): the root and its OK button.
 */
public final class DialogViewBinding {
    public final int kind;
    public final View root;
    public final View okButton;

    public DialogViewBinding(View root, int kind, View okButton) {
        this.kind = kind;
        this.root = root;
        this.okButton = okButton;
    }
}
