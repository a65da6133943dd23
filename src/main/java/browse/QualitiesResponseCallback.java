/*
 * Handles the result of a request for a video's available qualities on behalf of a BrowseFragment
 * whose dialog is showing. On a successful response with a body, it stores the body in
 * DownloadUtilsKt.selectedQuality, replaces the dialog with a bottom sheet that lists the
 * qualities, and wires the sheet's watch button to play the first one. Other outcomes show a toast
 * and dismiss the dialog, except a null body when the fragment has no activity, which returns
 * without doing either.
 */
package browse;

import app.ui.DownloadUtilsKt;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.fragment.app.q_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valrovo.video.downloader.DataClasses.DataQualities;
import com.valrovo.video.downloader.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.download.list.QualityListAdapter;

import xd.n_2;

public final class QualitiesResponseCallback implements xd.d_2<DataQualities> {
    public final BrowseFragment dialog;

    public QualitiesResponseCallback(BrowseFragment browseFragment) {
        this.dialog = browseFragment;
    }

    @Override
    public void a(xd.b_2<DataQualities> call, n_2<DataQualities> response) {
        Context context;
        String string;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // An unsuccessful response falls through to the shared toast at the end, using the
        // ServerRespond text.
        if (!response.a.b()) {
            context = this.dialog.i0();
            string = this.dialog.C().getString(R.string.ServerRespond);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.ServerRespond)");
        } else {
            DataQualities dataQualities = response.b;
            // Stored before the null check, so a null body also clears any quality kept from an
            // earlier request.
            DownloadUtilsKt.selectedQuality = dataQualities;
            if (dataQualities != null) {
                // Show the available qualities in a bottom sheet
                this.dialog.getDialog().dismiss();
                BrowseFragment browseFragment = this.dialog;
                Objects.requireNonNull(browseFragment);
                // A fresh sheet is built on each response and replaces the one held in the
                // fragment's field.
                browseFragment.bottomSheetDialog = new BottomSheetDialog(browseFragment.h0());
                browseFragment.getBottomSheetDialog().setContentView(R.layout.bottom_sheet_dialog_qualities);
                RecyclerView recyclerView = (RecyclerView) browseFragment.getBottomSheetDialog().findViewById(R.id.recyclerview);
                LinearLayout linearLayout = (LinearLayout) browseFragment.getBottomSheetDialog().findViewById(R.id.watch);
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(browseFragment.o()));
                }
                if (recyclerView != null) {
                    Context fragmentContext = browseFragment.o();
                    // Stays null when the fragment has no context or the selection is null, which
                    // leaves the list without an adapter.
                    QualityListAdapter qualityListAdapter = null;
                    if (fragmentContext != null) {
                        DataQualities selectedQuality = DownloadUtilsKt.selectedQuality;
                        if (selectedQuality != null) {
                            qualityListAdapter = new QualityListAdapter(browseFragment, selectedQuality, fragmentContext);
                        }
                    }
                    recyclerView.setAdapter(qualityListAdapter);
                }
                if (linearLayout != null) {
                    // Type 0 plays the first quality from selectedQuality, which was set just
                    // above.
                    linearLayout.setOnClickListener(new ActionClickListener(browseFragment, 0));
                }
                browseFragment.getBottomSheetDialog().show();
                Log.d("dsfdsfds", "onResponse: " + response.b);
                // Returns early so the shared toast and dismissal below are skipped while the
                // sheet is showing.
                return;
            }
            q_2 activity = this.dialog.l();
            if (activity == null) {
                // With no activity attached, a null body produces neither a toast nor a dismissal.
                return;
            }
            String privateMessage = this.dialog.C().getString(R.string.PrivateVideo);
            Intrinsics.checkNotNullExpressionValue(privateMessage, "resources.getString(R.string.PrivateVideo)");
            context = activity;
            string = privateMessage;
        }
        // Shared tail for the unsuccessful-response and null-body cases.
        DownloadUtilsKt.showToast(context, string);
        this.dialog.getDialog().dismiss();
    }

    @Override
    public void b(xd.b_2<DataQualities> call, Throwable t) {
        Context context;
        String message;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Log.d("Fdfdfdf", "onResponse: " + t);
        // A cancelled call shows up as a cancel IOException or a closed socket
        if (t.toString().equals("java.io.IOException: Canceled") || gd.g_2.H(t.toString(), "Socket closed", false, 2) || gd.g_2.H(t.toString(), "Socket is closed", false, 2)) {
            context = this.dialog.i0();
            message = "Request Cancelled";
        } else {
            context = this.dialog.i0();
            message = this.dialog.C().getString(R.string.TimeOut);
            Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.string.TimeOut)");
        }
        DownloadUtilsKt.showToast(context, message);
        this.dialog.getDialog().dismiss();
    }
}
