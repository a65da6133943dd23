/*
 * Holds the views of a screen with a toolbar, title text, floating action button and list, all
 * passed in by the caller with no lookup or null checks.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class TrimActivityBinding {

    public final FrameLayout frameContainer;

    public final RelativeLayout rootLayout;

    public final TextView titleText;

    public final FloatingActionButton fab;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public TrimActivityBinding(RelativeLayout rootLayout, FrameLayout frameContainer, RelativeLayout rootView, TextView titleText, FloatingActionButton fab,
                           RecyclerView recyclerView, Toolbar toolbar, int kind) {
        this.frameContainer = frameContainer;
        // The rootLayout field is filled from the third argument, rootView, not from the first
        // parameter, which is named rootLayout.
        this.rootLayout = rootView;
        this.titleText = titleText;
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
