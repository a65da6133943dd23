/*
 * Animator update listener whose work is chosen by kind. Kind 0 walks from an animation owner to
 * its holder's view and invalidates that view's parent. Any other kind reads the animated Float as
 * an elevation and pushes it to the drawable in extra, to the app bar's drawable when that has the
 * same elevation type, and to each registered listener.
 */
package windowinsets;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;

public final class AnimatorUpdateHandler
    implements ValueAnimator.AnimatorUpdateListener {
    
    public final int kind;
    
    
    public final Object target;
    
    
    public final Object extra;
    
    
    public AnimatorUpdateHandler(final Object target, final int kind, final Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
    
    
    @Override
    public void onAnimationUpdate(final ValueAnimator animator) {
        switch (kind) {
            // Invalidating the parent makes it redraw on every frame; a target that is not an
            // animation owner with such a holder fails the casts.
            case 0 -> ((View) ((common.ContentHolder) ((transitions.AnimationOwner) target).holder).view.getParent()).invalidate();
            default -> {
                final AppBarLayout appBarLayout = (AppBarLayout) target;
                shape.ElevationDrawable material = (shape.ElevationDrawable) extra;
                int layoutConstant = AppBarLayout.m0;
                appBarLayout.getClass();
                // The animator must produce Float values; another type throws ClassCastException
                // here.
                final float floatValue = (Float) animator.getAnimatedValue();
                material.setElevation(floatValue);
                final Drawable mStatusBarForeground = appBarLayout.i0;
                // A drawable of any other type is left untouched.
                if (mStatusBarForeground instanceof shape.ElevationDrawable) {
                    ((shape.ElevationDrawable) mStatusBarForeground).setElevation(floatValue);
                }
                // Each registered lift listener hears the new elevation and the background colour.
                Iterator iterator = appBarLayout.e0.iterator();
                while (iterator.hasNext()) {
                    ((AppBarLayout.LiftOnScrollListener) iterator.next()).onUpdate(floatValue, material.getResolvedTintColor());
                }
            }
        }
    }
}
