/*
 * Fades the snackbar content's t view, and its u view when visible, from opaque to transparent
 * over 180 ms with no delay as the exit animation starts. When the animation ends, it passes the
 * stored dismiss event to bar.d.
 */
package snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class SnackbarExitListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;
    /**
     * Stored unchanged and handed to bar.d once the exit animation ends.
     */
    public final int dismissEvent;

    public SnackbarExitListener(BaseTransientBottomBar bar, int dismissEvent) {
        this.bar = bar;
        this.dismissEvent = dismissEvent;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        final int duration = 180;
        final int delay = 0;
        SnackbarContentLayout c = (SnackbarContentLayout) bar.d;
        // Alpha is reset to 1 first, so the fade-out always starts fully opaque even if an earlier
        // fade-in did not finish.
        c.t.setAlpha(1.0f);
        c.t.animate().alpha(0.0f).setDuration(duration).setStartDelay(delay).start();

        if (c.u.getVisibility() == View.VISIBLE) {
            c.u.setAlpha(1.0f);
            // Only a visible u view is faded, matching the enter listener.
            c.u.animate().alpha(0.0f).setDuration(duration).setStartDelay(delay).start();
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Runs after the animator finishes, so the dismiss event is passed on only after the exit
        // animation has ended.
        bar.d(dismissEvent);
    }
}
