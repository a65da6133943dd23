/*
 * Extends the base insets implementation with gesture and tappable-element insets read lazily from
 * the wrapped platform insets. Each getter converts the platform value on its first call and
 * returns the same cached object afterwards.
 */
package windowinsets;

import android.view.WindowInsets;

public class InsetsApi30Impl extends InsetsImpl {
    /**
     * Null means the value has not been read yet; these fields are public, so setting one back to
     * null forces a fresh read.
     */
    public graphics.Insets systemGestureInsets = null;
    public graphics.Insets mandatorySystemGestureInsets = null;
    public graphics.Insets tappableElementInsets = null;

    public InsetsApi30Impl(WindowInsetsCompat insets, WindowInsets windowInsets) {
        super(insets, windowInsets);
    }

    @Override
    public graphics.Insets getSystemGestureInsets() {
        if (systemGestureInsets == null) {
            systemGestureInsets = graphics.Insets.c(platformInsets.getSystemGestureInsets());
        }
        return systemGestureInsets;
    }

    @Override
    public graphics.Insets getTappableElementInsets() {
        if (tappableElementInsets == null) {
            tappableElementInsets = graphics.Insets.c(platformInsets.getTappableElementInsets());
        }
        return tappableElementInsets;
    }

    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // Returns a new compat wrapper around the platform's inset result instead of changing this
        // instance.
        return WindowInsetsCompat.g(null, platformInsets.inset(left, top, right, bottom));
    }

    /**
     * Stable insets passed in are ignored at this level.
     */
    @Override
    public void setStableInsets(graphics.Insets stableInsets) {
        // Do nothing
    }

    @Override
    public graphics.Insets getMandatorySystemGestureInsets() {
        if (mandatorySystemGestureInsets == null) {
            mandatorySystemGestureInsets = graphics.Insets.c(platformInsets.getMandatorySystemGestureInsets());
        }
        return mandatorySystemGestureInsets;
    }
}
