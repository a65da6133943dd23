/*
 * Switches the downloads screen to DownloadLists.fileListJ when clicked. applyBackgrounds gets
 * R.drawable.iconsbg as the ninth of its eleven int arguments and zero for the rest, plus the list
 * and two colour strings. Then "others" is stored through setCurrentUrl and the list goes to the
 * adapter.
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

public final class TabFourClickListener implements View.OnClickListener {
    public final DownloadsFragment fragment;

    @Override
    public final void onClick(View view) {
        DownloadsFragment downloadsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(downloadsFragment, "this$0");
        ArrayList<File> fileList4 = DownloadLists.fileListJ;
        downloadsFragment.applyBackgrounds(0, 0, 0, 0, 0, 0, 0, 0, R.drawable.iconsbg, 0, 0, fileList4, "#BFE0F1", "#007AB9");
        DownloadUtilsKt.setCurrentUrl("others");
        DownloadedVideosAdapter downloadedVideosAdapter = downloadsFragment.adapter;
        // A null adapter throws UninitializedPropertyAccessException, but only after
        // applyBackgrounds has already run.
        if (downloadedVideosAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        } else {
            downloadedVideosAdapter.setFiles(fileList4);
        }
    }

    public TabFourClickListener(DownloadsFragment downloadsFragment) {
        this.fragment = downloadsFragment;
    }
}
