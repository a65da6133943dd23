/*
 * Holds a RelativeLayout root in b and ten views in c to l, filled in the constructor's argument
 * order. kind tells which layout they came from, and so what each letter means. Each of the ten is
 * a plain View, so a caller needs a cast for a specific type; the root is the only typed field.
 */
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * View binding shared by two layouts with a RelativeLayout root and ten looked-up views (c to l,
 * in the order the constructor takes them), told apart by kind. Kind 1 = activity_merge: adMerge,
 * layout, layoutMergeVideos, loading, merge, noDataFound, openGallery, recycleMergeVideos,
 * recyclerView, toolbar. Kind 2 = trenzy_sample: download, loading, playPause, share, tag1, tag2,
 * tag3, thumbnail, title, video.
 */
public final class MergeOrTrenzyBinding {
    public final int kind;
    public final RelativeLayout b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final View j;
    public final View k;
    public final View l;

    public MergeOrTrenzyBinding(RelativeLayout root, View c, View d, View e, View f, View g, View h, View i, View j, View k, View l, int kind) {
        this.kind = kind;
        this.b = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }
}
