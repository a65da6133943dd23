/*
 * Keeps the views of one merge_sample row in final fields set once: the ConstraintLayout root plus
 * delete, image card and thumbnail views typed as View, which callers cast to their real widgets.
 */
package q;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of merge_sample (type 15); rootLayout is the root again.
 */
public final class MergeSampleBinding {
    public final ConstraintLayout root;
    public final View rootLayout;
    public final View delete;
    public final View imgCard;
    public final View thumbnail;
    public final int type;

    public MergeSampleBinding(ConstraintLayout root, View rootLayout, View delete, View imgCard, View thumbnail, int type) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.delete = delete;
        this.imgCard = imgCard;
        this.thumbnail = thumbnail;
        this.type = type;
    }
}
