/*
 * Applies and saves the theme picked in a dialog. It reads the index held in a Ref.IntRef, maps 0,
 * 1 and 2 to AppCompat's light, dark and follow-system night modes, and stores the same index in
 * the "theme" preferences under "themeCheck". It then dismisses the dialog. If the same IntRef is
 * given to a ThemeChoiceListener, the last item chosen there is what gets applied here.
 */
package app.filter;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ThemeConfirmListener implements DialogInterface.OnClickListener {
    public final Ref.IntRef selection;
    public final HomeFragment owner;

    public ThemeConfirmListener(Ref.IntRef intRef, HomeFragment homeFragment) {
        this.selection = intRef;
        this.owner = homeFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Ref.IntRef selection = this.selection;
        HomeFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(selection, "$selection");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        int choice = selection.element;
        if (choice == 0) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if (choice == 1) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if (choice == 2) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
        // Mode 0 is Context.MODE_PRIVATE. commit writes synchronously, and its boolean result is
        // not read.
        SharedPreferences sharedPreferences = owner.requireActivity().getSharedPreferences("theme", 0);
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("themeCheck", selection.element);
        editor.commit();
        dialogInterface.dismiss();
    }
}
