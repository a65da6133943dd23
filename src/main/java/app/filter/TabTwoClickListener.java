/*
 * Switches the downloads screen to DownloadLists.fileListC when clicked. applyBackgrounds gets
 * R.drawable.iconsbg as the second of its eleven int arguments and zero for the rest, plus the
 * list and two colour strings. Then "others" is stored through setCurrentUrl and the same list is
 * handed to the adapter.
 */
package app.filter;

import app.download.list.DownloadedVideosAdapter;
import app.ui.DownloadLists;
import app.ui.DownloadUtilsKt;

import android.view.View;

import com.valrovo.video.downloader.R;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

public final class TabTwoClickListener implements View.OnClickListener {
    public final DownloadsFragment fragment;

    @Override
    public final void onClick(View view) {
        DownloadsFragment downloadsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(downloadsFragment, "this$0");
        ArrayList<File> fileList2 = DownloadLists.fileListC;
        downloadsFragment.applyBackgrounds(0, R.drawable.iconsbg, 0, 0, 0, 0, 0, 0, 0, 0, 0, fileList2, "#B6CAFF", "#5551FD");
        DownloadUtilsKt.setCurrentUrl("others");
        DownloadedVideosAdapter downloadedVideosAdapter = downloadsFragment.adapter;
        // A null adapter throws UninitializedPropertyAccessException after the earlier steps have
        // already taken effect.
        if (downloadedVideosAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        } else {
            downloadedVideosAdapter.setFiles(fileList2);
        }
    }

    public TabTwoClickListener(DownloadsFragment downloadsFragment) {
        this.fragment = downloadsFragment;
    }
}
