/*
 * Switches the downloads screen to DownloadLists.fileListL when clicked. applyBackgrounds gets
 * R.drawable.iconsbg as the eleventh of its eleven int arguments and zero for the rest, plus the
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

public final class TabOneClickListener implements View.OnClickListener {
    public final DownloadsFragment fragment;

    @Override
    public final void onClick(View view) {
        DownloadsFragment downloadsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(downloadsFragment, "this$0");
        ArrayList<File> fileList1 = DownloadLists.fileListL;
        downloadsFragment.applyBackgrounds(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, R.drawable.iconsbg, fileList1, "#E4EAFC", "#0069FF");
        DownloadUtilsKt.setCurrentUrl("others");
        DownloadedVideosAdapter downloadedVideosAdapter = downloadsFragment.adapter;
        // Reached with a null adapter, this throws after backgrounds and the stored key have
        // already changed.
        if (downloadedVideosAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        } else {
            downloadedVideosAdapter.setFiles(fileList1);
        }
    }

    public TabOneClickListener(DownloadsFragment downloadsFragment) {
        this.fragment = downloadsFragment;
    }
}
