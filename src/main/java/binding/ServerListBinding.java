/*
 * Holds the views of a list screen. kind decides whether the list view passed in is stored as
 * recyclerView or viewPager, and the other one stays null. getRoot returns the root given to the
 * constructor.
 */
package binding;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * View binding of the two list screens that load from the server, told apart by kind. Kind 11 =
 * activity_download_support (recyclerView = recycler), kind 12 = activity_trenzy (viewPager).
 * Both have a RelativeLayout root, an ad container, a progressBar (id loading) and a toolbar.
 */
public final class ServerListBinding {
    public final int kind;
    public final RelativeLayout root;
    public final View adContainer;
    public final View progressBar;
    public final View recyclerView;
    public final View viewPager;
    public final View toolbar;

    public ServerListBinding(RelativeLayout root, View adContainer, View progressBar, View list, View toolbar, int kind) {
        this.kind = kind;
        this.root = root;
        this.adContainer = adContainer;
        this.progressBar = progressBar;
        // Exactly one of the two is set: kind 11 fills recyclerView, and any other kind, such as
        // 12, fills viewPager.
        this.recyclerView = kind == 11 ? list : null;
        this.viewPager = kind == 11 ? null : list;
        this.toolbar = toolbar;
    }

    public final RelativeLayout getRoot() {
        return root;
    }
}
