// Stand-in for androidx.core.graphics.drawable.DrawableCompat.setTint under the renamed name drawables.DrawableTinter.
package drawables;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableTinter {
    private DrawableTinter() {
    }

    public static void setTint(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }
}
