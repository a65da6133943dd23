/*
 * A click handler that forwards every click, whichever view it comes from, to showThemeDialog on
 * the HomeFragment given at construction. It fails fast if that fragment is null.
 */
package app.filter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ShowThemeDialogListener implements View.OnClickListener {
    public final HomeFragment owner;

    public ShowThemeDialogListener(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.showThemeDialog();
    }
}
