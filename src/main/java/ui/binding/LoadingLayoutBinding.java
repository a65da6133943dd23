/*
 * Holds a root layout, the emptyText view and a list view given by the caller; nothing is inflated
 * or checked here.
 */
package ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LoadingLayoutBinding {

    public final RelativeLayout rootLayout;

    public final TextView emptyText;

    public final RecyclerView listView;

    public LoadingLayoutBinding(RelativeLayout rootLayout, TextView emptyText, RecyclerView listView, int kind) {
        this.rootLayout = rootLayout;
        this.emptyText = emptyText;
        this.listView = listView;
    }

}
