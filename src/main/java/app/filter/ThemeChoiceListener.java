/*
 * Records which item of a choice dialog was tapped by writing its index into a Ref.IntRef, so
 * another holder of the same reference can read the pick later. It neither dismisses the dialog
 * nor applies a theme itself.
 */
package app.filter;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ThemeChoiceListener implements DialogInterface.OnClickListener {
    public final Ref.IntRef selection;

    public ThemeChoiceListener(Ref.IntRef intRef) {
        this.selection = intRef;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Ref.IntRef selection = this.selection;
        Intrinsics.checkNotNullParameter(selection, "$selection");
        // Only the first three dialog items change the chosen theme
        switch (i) {
            case 0:
                selection.element = 0;
                break;
            case 1:
                selection.element = 1;
                break;
            case 2:
                selection.element = 2;
                break;
            // Any other index, such as a negative button constant, leaves the earlier value in
            // place.
            default:
                break;
        }
    }
}
