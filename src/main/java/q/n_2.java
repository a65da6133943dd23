package q;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * R8-merged binding; type 15 is merge_sample (N = root, O = delete, P = imgCard, Q = thumbnail).
 */
public final class n_2 {
    public final ConstraintLayout root;
    public final View N;
    public final View O;
    public final View P;
    public final View Q;
    public final int type;

    public n_2(ConstraintLayout root, View n, View o, View p, View q, int type) {
        this.root = root;
        this.N = n;
        this.O = o;
        this.P = p;
        this.Q = q;
        this.type = type;
    }
}
