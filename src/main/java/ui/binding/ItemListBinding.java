/*
 * Holds five views of a list item, supplied ready-made by the caller rather than looked up here.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemListBinding {

    public final FrameLayout container;

    public final ImageView thumbnail;

    public final LinearLayout infoLayout;

    public final LinearLayout actionLayout;

    public final RecyclerView recyclerView;

    /**
     * Assigns each view as given with no null checks, so a null argument surfaces only when that
     * field is used.
     */
    public ItemListBinding(CardView rootCard, FrameLayout container, ImageView thumbnail,
                           LinearLayout infoLayout, LinearLayout actionLayout, RecyclerView recyclerView) {
        this.container = container;
        this.thumbnail = thumbnail;
        this.infoLayout = infoLayout;
        this.actionLayout = actionLayout;
        this.recyclerView = recyclerView;
    }
}
