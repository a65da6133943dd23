package browse;

import app.ui.DownloadLists;
import app.ui.DownloadUtilsKt;

import android.view.View;

import androidx.fragment.app.m_2;

import com.valrovo.video.downloader.DataClasses.DataQualities;
import com.valrovo.video.downloader.R;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

import app.download.list.DownloadedVideosAdapter;
import app.filter.DownloadsFragment;

/**
 * Type 0 expects a BrowseFragment, and any other type expects a DownloadsFragment. A mismatched
 * target throws ClassCastException.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final int type; // Selects the click behaviour
    public final Object target; // Store the instance of the fragment

    // Constructor to initialize the fragment instance and the type
    public DialogClickListener(m_2 fragment, int type) {
        this.type = type; // Store the type
        this.target = fragment; // Store the fragment instance
    }

    // onClick logic, depending on the type
    @Override
    public final void onClick(View view) {
        // Switch based on type to execute specific behavior
        switch (this.type) {
            case 0: {
                // Cancels the pending request and closes the dialog
                BrowseFragment browseFragment = (BrowseFragment) this.target; // Cast to Browse fragment
                int position = browseFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(browseFragment, "this$0");
                xd.b_2<DataQualities> request = browseFragment.request;
                // request is null when no lookup was started. The dialog is dismissed either way.
                if (request != null) {
                    request.cancel();
                }
                browseFragment.getDialog().dismiss();
                break;
            }
            default: {
                // Shows the files of the "others" category
                DownloadsFragment downloadsFragment = (DownloadsFragment) this.target; // Cast to Downloads fragment
                int position = downloadsFragment.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(downloadsFragment, "this$0");
                ArrayList<File> files = DownloadLists.fileListK;
                downloadsFragment.applyBackgrounds(0, 0, 0, 0, 0, 0, 0, 0, 0,
                        R.drawable.iconsbg, 0, files, "#FFFFFF", "#0C223B");
                // currentUrl is updated before the adapter check, so it changes even when the
                // adapter is uninitialized.
                DownloadUtilsKt.currentUrl = "others";
                DownloadedVideosAdapter downloadedVideosAdapter = downloadsFragment.adapter;
                if (downloadedVideosAdapter == null) {
                    // This call throws, so the following throw is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The adapter receives the same list reference that applyBackgrounds got.
                downloadedVideosAdapter.setFiles(files);
                break;
            }
        }
    }
}
