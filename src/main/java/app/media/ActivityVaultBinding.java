/*
 * Holds the vault screen's views. Apart from kind, every field is mutable and null until
 * Vault.onCreate assigns it, so code that runs earlier sees null.
 */
package app.media;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of the vault screen (layout activity_vault), set one by one by Vault.onCreate. menu is the
 * action card of one file: close hides it, unprotect restores, delete deletes, share shares.
 */
public final class ActivityVaultBinding {
    public final int kind;
    public RelativeLayout root;
    public FrameLayout adVault;
    public ImageView close;
    public TextView delete;
    public LinearLayout layout;
    public RelativeLayout loading;
    /**
     * AnimationListener with kind 13 sets this card to GONE once its fade-out animation ends.
     */
    public CardView menu;
    public TextView noDataFound;
    public FloatingActionButton openGallery;
    public RecyclerView recyclerView;
    public TextView share;
    public Toolbar toolbar;
    public TextView unprotect;

    public ActivityVaultBinding(int kind) {
        this.kind = kind;
    }
}
