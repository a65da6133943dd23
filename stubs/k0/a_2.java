// Stand-in for androidx.core.graphics.drawable.DrawableCompat.setTint under the renamed name k0.a_2.
package k0;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public final class a_2 {
    private a_2() {
    }

    public static void g(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }
}
