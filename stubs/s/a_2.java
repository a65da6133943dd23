// Stand-in for CardView's RoundRectDrawableWithShadow under its R8 name (a = corner radius,
// e = max shadow size, f = compat padding, g = prevent corner overlap, b = rebuild the shadow).
package s;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class a_2 extends Drawable {
    public float a;
    public float e;
    public boolean f;
    public boolean g;

    public abstract void b(Rect bounds);
}
