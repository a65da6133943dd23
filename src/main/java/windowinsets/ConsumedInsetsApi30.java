/*
 * Insets implementation that ignores the root view and answers type-mask queries by translating
 * the mask for the platform and wrapping the platform's result.
 */
package windowinsets;

import android.view.View;
import android.view.WindowInsets;

public final class ConsumedInsetsApi30 extends InsetsApi30Impl {
    /**
     * Built once at class load from the platform's WindowInsets.CONSUMED.
     */
    public static final WindowInsetsCompat CONSUMED_INSETS = WindowInsetsCompat.g(null, WindowInsets.CONSUMED);

    public ConsumedInsetsApi30(WindowInsetsCompat insets, WindowInsets windowInsets) {
        super(insets, windowInsets);
    }

    @Override
    public final void setRootView(View rootView) {
    }

    @Override
    public graphics.Insets getInsets(int typeMask) {
        return graphics.Insets.c(platformInsets.getInsets(InsetsType.toPlatformType(typeMask)));
    }
}
