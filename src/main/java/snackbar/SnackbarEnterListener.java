/*
 * Fades the snackbar content's t view, and its u view when visible, from transparent to opaque as
 * the enter animation starts. It then calls bar.e() when the animation ends.
 */
package snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class SnackbarEnterListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public SnackbarEnterListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        final int duration = 180;
        final int delay = 70;
        // bar.d must hold a SnackbarContentLayout, or this cast throws.
        SnackbarContentLayout c = (SnackbarContentLayout) bar.d;
        c.t.setAlpha(0.0f);
        // The fade waits 70 ms, then runs 180 ms, so it finishes 250 ms after the animation
        // starts.
        c.t.animate().alpha(1.0f).setDuration(duration).setStartDelay(delay).start();

        // The u view is skipped when it is not visible, so a hidden view stays untouched.
        if (c.u.getVisibility() == View.VISIBLE) {
            c.u.setAlpha(0.0f);
            c.u.animate().alpha(1.0f).setDuration(duration).setStartDelay(delay).start();
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        bar.e();
    }
}
