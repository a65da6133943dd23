/*
 * Holds the views of one quality row, root, purchase, quality, size and type, plus a kind number.
 * Every view is typed as plain View, so a caller that needs a TextView or similar has to cast.
 */
package bindings;

import android.view.View;

/**
 * Views of one quality row (quality_sample): the root card, the premium badge and the quality, size
 * and type texts.
 */
public final class QualityRowBinding {
    public final int kind;
    public final View root;
    public final View purchase;
    public final View quality;
    public final View size;
    public final View type;

    public QualityRowBinding(View root, View purchase, View quality, View size, View type, int kind) {
        this.kind = kind;
        this.root = root;
        this.purchase = purchase;
        this.quality = quality;
        this.size = size;
        this.type = type;
    }
}
