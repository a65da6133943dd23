// Stand-in for coil.target.ImageViewTarget under the renamed name t3.b_2.
package t3;

import android.widget.ImageView;

public final class b_2 extends app.imagetarget.ImageViewTarget {
    public b_2(ImageView view) {
        super(view);
    }
}
