/*
 * Holds a RelativeLayout root in L and eight views in M to T, filled in the constructor's argument
 * order. kind records which layout they came from, and what each letter holds depends on it. All
 * eight are plain Views, so a caller needs a cast for any specific widget.
 */
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * View binding shared by two layouts with a RelativeLayout root and eight looked-up views,
 * told apart by kind. Kind 8 = activity_browser: M browse (WebView), N downloadVideo, O loading,
 * P the root again, Q pasteLinkText, R progressBar, S reloadPage, T searchLayout. Kind 9 =
 * video_menu_bottom_sheet: M btnCancel, N delete, O extractAudio, P makePrivate, Q mergeVideo,
 * R play, S share, T trimVideo.
 */
public final class BrowserOrVideoMenuBinding {
    public final int kind;
    public final RelativeLayout L;
    public final View M;
    public final View N;
    public final View O;
    public final View P;
    public final View Q;
    public final View R;
    public final View S;
    public final View T;

    public BrowserOrVideoMenuBinding(RelativeLayout root, View m, View n, View o, View p, View q, View r, View s, View t, int kind) {
        this.kind = kind;
        this.L = root;
        this.M = m;
        this.N = n;
        this.O = o;
        this.P = p;
        this.Q = q;
        this.R = r;
        this.S = s;
        this.T = t;
    }
}
