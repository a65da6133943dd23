/*
 * View holder that keeps a DownloadHelpViews binding in item and hands its root, cast to
 * RelativeLayout, to the ViewHolder base.
 */
package ui;

import android.widget.RelativeLayout;

import bindings.DownloadHelpViews;

import recycler.ViewHolder;

public final class LayoutViewHolder extends ViewHolder {
    public final DownloadHelpViews item;

    public LayoutViewHolder(DownloadHelpViews downloadHelpViews) {
        // layoutOf must be static, since it runs inside the super call before any field is set.
        super(layoutOf(downloadHelpViews));
        this.item = downloadHelpViews;
    }

    // Both binding variants expose the same root layout.
    private static RelativeLayout layoutOf(DownloadHelpViews views) {
        // The cast throws ClassCastException if root is not a RelativeLayout.
        switch (views.type) {
            case 17:
                return (RelativeLayout) views.root;
            default:
                return (RelativeLayout) views.root;
        }
    }
}
