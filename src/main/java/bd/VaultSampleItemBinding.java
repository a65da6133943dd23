/*
 * Holds the views of one vault tile: the card root, the menu, play and thumbnail views, and a type
 * number, all fixed at construction.
 */
package bd;

import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * Binding of vault_sample_item (type 19).
 */
public final class VaultSampleItemBinding {
    public final CardView root;
    public final View menu;
    public final View play;
    public final View thumbnail;
    public final int type;

    public VaultSampleItemBinding(CardView root, View menu, View play, View thumbnail, int type) {
        this.root = root;
        this.menu = menu;
        this.play = play;
        this.thumbnail = thumbnail;
        this.type = type;
    }
}
