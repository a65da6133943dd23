/*
 * Holds the merge dialog's views as found in its layout. Apart from root, each is typed only as
 * View, so users cast them: MergeSubmitListener reads name as an EditText and shows or hides
 * nameLayout and mergingLayout as LinearLayouts.
 */
package android.support.v4.media;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * View binding of the merge dialog (layout dialog_merge).
 */
public final class DialogMergeBinding {
    public final RelativeLayout root;
    public final View adDialogMerge;
    public final View cancel;
    public final View loading;
    public final View mergingLayout;
    public final View name;
    public final View nameLayout;
    public final View submit;

    public DialogMergeBinding(RelativeLayout root, View adDialogMerge, View cancel, View loading, View mergingLayout, View name, View nameLayout, View submit) {
        this.root = root;
        this.adDialogMerge = adDialogMerge;
        this.cancel = cancel;
        this.loading = loading;
        this.mergingLayout = mergingLayout;
        this.name = name;
        this.nameLayout = nameLayout;
        this.submit = submit;
    }
}
