/*
 * Toggles a bottom sheet: a click collapses it when it is expanded, and expands it from any other
 * state, such as collapsed, hidden or dragging.
 */
package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Kind 7: the gallery sheet's up/down button, expanding the sheet or bringing it back down. */
public final class BehaviorClickListener implements View.OnClickListener {
    public final int kind;
    public final BottomSheetBehavior behavior;

    public BehaviorClickListener(int kind, BottomSheetBehavior behavior) {
        this.kind = kind;
        this.behavior = behavior;
    }

    @Override
    public void onClick(View view) {
        // The state is read at click time, so the toggle follows any swipes made since the last
        // click.
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
