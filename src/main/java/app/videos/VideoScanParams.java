/*
 * Bundles the binding, activity and an adapter reference so ScanVideoFolders and SetupVideoViews
 * can pass them to FolderAdapter as one value.
 */
package app.videos;

import android.app.Activity;

import databinding.GalleryListsBinding;

import app.util.q_2;

public final class VideoScanParams {
    public final GalleryListsBinding binding;
    public final Activity activity;
    public final q_2 adapterRef;

    public VideoScanParams(GalleryListsBinding binding, Activity activity, q_2 adapterRef) {
        this.binding = binding;
        this.activity = activity;
        this.adapterRef = adapterRef;
    }
}
