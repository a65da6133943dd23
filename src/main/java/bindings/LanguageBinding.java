/*
 * Holds the language screen's views, all final and set only by the constructor: the root, ad
 * frame, card, recycler, setLanguage image and toolbar, plus a kind number. Each field carries its
 * widget type, so it can be used without a cast. getRoot returns the same RelativeLayout passed
 * in.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the language screen (layout activity_language).
 */
public final class LanguageBinding {
    public final RelativeLayout root;
    public final FrameLayout adNativeLanguage;
    public final CardView card;
    public final RecyclerView recycler;
    public final ImageView setLanguage;
    public final Toolbar toolbar;
    public final int kind;

    public LanguageBinding(RelativeLayout root, FrameLayout adNativeLanguage, CardView card, RecyclerView recycler, ImageView setLanguage, Toolbar toolbar, int kind) {
        this.root = root;
        this.adNativeLanguage = adNativeLanguage;
        this.card = card;
        this.recycler = recycler;
        this.setLanguage = setLanguage;
        this.toolbar = toolbar;
        this.kind = kind;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
