package android.support.v4.media;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * View binding of the merge dialog (layout dialog_merge) under its R8 name: b adDialogMerge,
 * c cancel, d loading, e mergingLayout, f name, g nameLayout, h submit.
 */
public final class d_2 {
    public final RelativeLayout a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;

    public d_2(RelativeLayout root, View b, View c, View d, View e, View f, View g, View h) {
        this.a = root;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
