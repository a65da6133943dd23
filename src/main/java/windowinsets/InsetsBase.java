/*
 * Default insets behavior: it keeps the compat wrapper it was built for and reports empty insets,
 * no cutout, not round and not consumed. Its no-op setters let subclasses override only what they
 * support. Gesture and tappable insets fall back to getSystemInsets, so a subclass that overrides
 * only that method changes all three. equals and hashCode use the same five values.
 */
package windowinsets;

import android.view.View;

import java.util.Objects;

public class InsetsBase {
    /**
     * Built once at class load, starting from a builder of kind 7 and ending in getSafeInsets.
     */
    public static final WindowInsetsCompat CONSUMED =
            new builders.InsetsBuilder(7).build().a.getRootInsets().a.getStableInsets().a.getSafeInsets();
    public final WindowInsetsCompat insets;

    public InsetsBase(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public void setRootWindowInsets(WindowInsetsCompat rootWindowInsets) {
        // Intentional no-op
    }

    public void setRootView(View rootView) {
        // Intentional no-op
    }

    public WindowInsetsCompat getRootInsets() {
        return insets;
    }

    public void setInsetsArray(graphics.Insets[] values) {

    }

    public boolean isRound() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    public DisplayCutoutInfo getDisplayCutout() {
        return null;
    }

    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // The base inset ignores the four amounts and always returns the shared CONSUMED insets.
        return CONSUMED;
    }

    public graphics.Insets getSystemInsets() {
        return graphics.Insets.e;
    }

    public graphics.Insets getStableInsetsOrEmpty() {
        return graphics.Insets.e;
    }

    public graphics.Insets getInsets(int typeMask) {
        return graphics.Insets.e;
    }

    public graphics.Insets getSystemGestureInsets() {
        return getSystemInsets();
    }

    public graphics.Insets getMandatorySystemGestureInsets() {
        return getSystemInsets();
    }

    public graphics.Insets getTappableElementInsets() {
        return getSystemInsets();
    }

    public void setStableInsets(graphics.Insets stableInsets) {
        // Intentional no-op
    }

    public WindowInsetsCompat getStableInsets() {
        return insets;
    }

    public WindowInsetsCompat getSafeInsets() {
        return insets;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the values that equals compares, so equal instances hash equally.
        return Objects.hash(isConsumed(), isRound(), getSystemInsets(),
                getStableInsetsOrEmpty(), getDisplayCutout());
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Any two InsetsBase instances, whatever their subclasses, are equal when the five values
        // match.
        if (!(o instanceof InsetsBase)) {
            return false;
        }
        InsetsBase other = (InsetsBase) o;

        return isConsumed() == other.isConsumed()
                && isRound() == other.isRound()
                && Objects.equals(getSystemInsets(), other.getSystemInsets())
                && Objects.equals(getStableInsetsOrEmpty(),
                other.getStableInsetsOrEmpty())
                && Objects.equals(getDisplayCutout(), other.getDisplayCutout());
    }
}
