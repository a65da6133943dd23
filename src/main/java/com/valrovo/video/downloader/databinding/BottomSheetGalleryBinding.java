package com.valrovo.video.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovo.video.downloader.R;

import databinding.GalleryListsBinding;

/** Views of the gallery sheet (layout bottom_sheet_gallery). */
public final class BottomSheetGalleryBinding extends GalleryListsBinding {
    public final LinearLayout root;
    public final ImageView close;
    public final ImageView upDown;

    private BottomSheetGalleryBinding(LinearLayout root, ImageView close, ImageView upDown, RecyclerView folderList,
                                      RecyclerView videoList, ProgressBar progressBar) {
        super(folderList, videoList, progressBar);
        this.root = root;
        this.close = close;
        this.upDown = upDown;
    }

    public static BottomSheetGalleryBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.bottom_sheet_gallery, null, false);
        return new BottomSheetGalleryBinding((LinearLayout) root, root.findViewById(R.id.close), root.findViewById(R.id.upDown),
                root.findViewById(R.id.folderList), root.findViewById(R.id.videoList), root.findViewById(R.id.progressBar));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
