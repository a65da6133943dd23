package bd;

import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * R8-merged binding; type 19 is vault_sample_item (N = menu, O = play, P = thumbnail).
 */
public final class v_2 {
    public final CardView root;
    public final View N;
    public final View O;
    public final View P;
    public final int type;

    public v_2(CardView root, View n, View o, View p, int type) {
        this.root = root;
        this.N = n;
        this.O = o;
        this.P = p;
        this.type = type;
    }
}
