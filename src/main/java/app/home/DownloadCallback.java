/*
 * Handles the Retrofit reply that fills a DataQualities for the Home screen. On failure it logs an
 * event, shows either a cancelled or a timeout toast, and clicks the row's thumbnail. On a
 * successful reply it copies the title, thumbnail and source into the held DataQualities, keeps
 * only the mp4 formats, and shows them through a MediaAdapter. A reply that yields no usable body
 * ends in the private-video error.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MediaAdapter;
import app.download3.VideoUtilsKt;
import kotlin.text.StringsKt;
import com.bumptech.glide.EventLogger;
import com.valrovo.video.downloader.R;
import com.valrovo.video.downloader.home.Home;
import com.valrovo.video.downloader.home.dataQualities.Data;
import com.valrovo.video.downloader.home.dataQualities.DataQualities;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.binding.ItemListBinding;

public final class DownloadCallback implements Callback<DataQualities> {
    public final Home home;
    /**
     * Target object that is filled in place and then handed to the MediaAdapter.
     */
    public final DataQualities dataQualities;

    public DownloadCallback(Home home, DataQualities dataQualities) {
        this.home = home;
        this.dataQualities = dataQualities;
    }

    @Override
    public void onFailure(Call call, Throwable t) {

        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Home home = this.home;
        // The checks are case-sensitive: only an exact "java.io.IOException: Canceled", or a
        // message containing a socket-closed phrase, counts as cancelled; any other throwable,
        // timeout or not, gets the timeout toast.
        if (t.toString()
                .equals("java.io.IOException: Canceled")
                || StringsKt.contains(t.toString(), "Socket closed", false)
                || StringsKt.contains(t.toString(), "Socket is closed", false)) {
            EventLogger.logEvent("V4036_".concat("HomeURLDownloadCancelledByUser"));
            VideoUtilsKt.showToast(
                    home, home.getResources().getString(R.string.cancelled));
        } else {
            EventLogger.logEvent("V4036_".concat("HomeURLDownloadResponseTimeOut"));
            VideoUtilsKt.showToast(
                    home, home.getResources().getString(R.string.TimeOut));
        }
        // Clicks the thumbnail after either toast; this is skipped when the binding or the
        // thumbnail is null.
        ItemListBinding itemListBinding = home.itemListBinding;
        if (itemListBinding != null) {
            View thumbnail = itemListBinding.thumbnail;
            if (thumbnail != null) {
                thumbnail.performClick();
            }
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        final boolean successfulResponse = response.isSuccessful();
        Unit unit = null;
        Object result;
        if (successfulResponse) {
            final DataQualities body = (DataQualities) response.body();
            // A successful reply with a null body leaves unit null, so it falls through to the
            // private-video error below.
            if (body != null) {
                String formatsTitle = body.getTitle();
                this.dataQualities.setTitle(formatsTitle);
                this.dataQualities.setThumbnail(body.getThumbnail());
                this.dataQualities.setSource(body.getSource());
                ArrayList<Data> data = body.getData();
                // An empty or missing format list is reported as a private video.
                if (!(data == null || data.isEmpty())) {
                    final ArrayList<Data> mp4Data = new ArrayList<>();
                    Iterator<Data> iterator = data.iterator();
                    while (iterator.hasNext()) {
                        Data format = iterator.next();
                        // The type match ignores case, so "MP4" and "mp4" are both kept; for
                        // example, formats mp4, webm and MP4 keep two entries.
                        if (StringsKt.equals(format.getType(), "mp4", true)) {
                            mp4Data.add(format);
                        }
                    }
                    if (!mp4Data.isEmpty()) {
                        EventLogger.logEvent("V4036_".concat("HomeURLDownloadApiResponseSuccessful"));
                        // The formats are appended, not replaced, so entries already in the list
                        // stay.
                        this.dataQualities.getData().addAll(mp4Data);
                        // The binding is re-read and null-checked before each view change, so a
                        // missing binding just skips that step.
                        ItemListBinding itemListBinding = this.home.itemListBinding;
                        View infoLayout = itemListBinding != null ? itemListBinding.infoLayout : null;
                        if (infoLayout != null) {
                            infoLayout.setVisibility(View.GONE);
                        }

                        itemListBinding = this.home.itemListBinding;
                        View actionLayout = itemListBinding != null ? itemListBinding.actionLayout : null;
                        if (actionLayout != null) {
                            actionLayout.setVisibility(View.VISIBLE);
                        }

                        itemListBinding = this.home.itemListBinding;
                        RecyclerView recyclerView = itemListBinding != null ? itemListBinding.recyclerView : null;
                        if (recyclerView != null) {
                            recyclerView.setLayoutManager(new LinearLayoutManager(this.home));
                        }

                        itemListBinding = this.home.itemListBinding;
                        RecyclerView adapterView = itemListBinding != null ? itemListBinding.recyclerView : null;
                        if (adapterView != null) {
                            adapterView.setAdapter(
                                    new MediaAdapter(this.dataQualities, this.home));
                        }
                    } else {
                        // Formats exist, but none of them is mp4.
                        Home.showError(
                                this.home, R.string.formatNotSupport);
                    }
                } else {
                    Home.showError(
                            this.home, R.string.PrivateVideo);
                }
                // Set for any non-null body, including the two error branches, so the final check
                // does not show a second error.
                unit = Unit.INSTANCE;
            }
            result = unit;
        } else {
            result = null;
        }

        // Reached with null for an unsuccessful reply or a null body.
        if (result == null) {
            Home.showError(
                    this.home, R.string.PrivateVideo);
        }
    }
}
