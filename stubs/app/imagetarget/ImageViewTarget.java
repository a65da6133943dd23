// Stand-in for coil.target.ImageViewTarget under the renamed name app.imagetarget.ImageViewTarget.
package app.imagetarget;

import android.widget.ImageView;

public class ImageViewTarget {
    public final ImageView view;

    public ImageViewTarget(ImageView view) {
        this.view = view;
    }
}
