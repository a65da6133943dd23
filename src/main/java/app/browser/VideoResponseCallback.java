/*
 * Retrofit callback that turns a video-info reply into the contents of the qualities dialog, for
 * either a Browser or a DownloadSupport. On success it copies the title, thumbnail and source into
 * the shared DataQualities and appends every mp4 entry. It then hides the info layout, shows the
 * action layout and sets a MediaAdapter on the dialog's RecyclerView. On failure, replies with no
 * mp4 entry, empty results or unsuccessful responses, it shows a toast and performs a click on the
 * holder's thumbnail view. Both switch branches follow the same steps and differ only in how
 * target is cast, so target must match callbackType or the cast throws ClassCastException.
 */
package app.browser;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MediaAdapter;
import app.download3.VideoUtilsKt;

import com.valrovo.video.downloader.R;
import com.valrovo.video.downloader.browser.Browser;
import com.valrovo.video.downloader.downloadSupport.DownloadSupport;
import com.valrovo.video.downloader.home.dataQualities.Data;
import com.valrovo.video.downloader.home.dataQualities.DataQualities;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.binding.ItemListBinding;

public final class VideoResponseCallback implements Callback {
    // 0 when the target is a Browser, otherwise a DownloadSupport
    public final int callbackType;
    /**
     * Filled in place: the shown caller passes a fresh empty instance, and entries are appended
     * without clearing, so reusing one instance across replies accumulates entries.
     */
    public final DataQualities qualities;
    /**
     * The activity that owns downloadButtonHolder and supplies strings, toasts and the adapter's
     * context.
     */
    public final AppCompatActivity target;

    public VideoResponseCallback(DataQualities qualities, AppCompatActivity target, int callbackType) {
        this.callbackType = callbackType;
        this.qualities = qualities;
        this.target = target;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        int callbackType = this.callbackType;
        AppCompatActivity target = this.target;
        // Any value other than 0 takes the DownloadSupport path.
        switch (callbackType) {
            case 0:
                {
                    AppCompatActivity context;
                    String message;
                    // An exact "java.io.IOException: Canceled", the text of a cancelled OkHttp
                    // call, or any socket-closed text selects the cancelled message. Every other
                    // error, including failures that are not timeouts such as an unknown host,
                    // shows TimeOut.
                    if (!t.toString().equals("java.io.IOException: Canceled")
                            && !StringsKt.contains(t.toString(), "Socket closed", false) && !StringsKt.contains(t.toString(), "Socket is closed", false)) {
                        context = (Browser) target;
                        message = context.getResources().getString(R.string.TimeOut);
                    } else {
                        context = (Browser) target;
                        message = context.getResources().getString(R.string.cancelled);
                    }
                    VideoUtilsKt.showToast(context, message);
                    // Only the Browser branch logs the error.
                    Log.d("dsf5fg", t.toString());
                    // The holder is null if the dialog was never assigned; the null checks then
                    // skip the click without failing.
                    ItemListBinding holder = ((Browser) target).downloadButtonHolder;
                    if (holder != null) {
                        View view = holder.thumbnail;
                        if (view != null) {
                            view.performClick();
                        }
                    }
                    // Returns so control does not fall into the DownloadSupport branch.
                    return;
                }
            default:
                {
                    AppCompatActivity context2;
                    String message;
                    // Same classification as the Browser branch, with the same string tests.
                    if (!t.toString().equals("java.io.IOException: Canceled")
                            && !StringsKt.contains(t.toString(), "Socket closed", false) && !StringsKt.contains(t.toString(), "Socket is closed", false)) {
                        context2 = (DownloadSupport) target;
                        message = context2.getResources().getString(R.string.TimeOut);
                    } else {
                        context2 = (DownloadSupport) target;
                        message = context2.getResources().getString(R.string.cancelled);
                    }
                    VideoUtilsKt.showToast(context2, message);
                    // DownloadSupport keeps its own downloadButtonHolder, separate from the
                    // Browser's.
                    ItemListBinding holder2 = ((DownloadSupport) target).downloadButtonHolder;
                    if (holder2 != null) {
                        View view2 = holder2.thumbnail;
                        if (view2 != null) {
                            view2.performClick();
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int callbackType = this.callbackType;
        DataQualities qualities = this.qualities;
        AppCompatActivity target = this.target;
        switch (callbackType) {
            case 0:
                {
                    // Both a successful status and a non-null body are required; anything else
                    // goes to the PrivateVideo branch below.
                    if (response.isSuccessful() && response.body() != null) {
                        DataQualities responseBody = (DataQualities) response.body();
                        // String.valueOf turns a missing title, thumbnail or source into the text
                        // "null", so these fields are never left null.
                        qualities.setTitle(String.valueOf(responseBody != null ? responseBody.getTitle() : null));
                        DataQualities responseBody2 = (DataQualities) response.body();
                        qualities.setThumbnail(String.valueOf(responseBody2 != null ? responseBody2.getThumbnail() : null));
                        DataQualities responseBody3 = (DataQualities) response.body();
                        qualities.setSource(String.valueOf(responseBody3 != null ? responseBody3.getSource() : null));
                        DataQualities responseBody4 = (DataQualities) response.body();
                        ArrayList<Data> data = responseBody4 != null ? responseBody4.getData() : null;
                        // A body without a data list fails here with an exception instead of
                        // showing a toast.
                        Intrinsics.checkNotNull(data);
                        int size = data.size();
                        boolean isValid = false;
                        // Each entry is tested against "mp4" exactly and case-sensitively; an
                        // entry with a null type would throw. For example, entries typed webm,
                        // mp4, mp4 add two Data items and set isValid.
                        for (int i = 0; i < size; i++) {
                            DataQualities responseBody5 = (DataQualities) response.body();
                            ArrayList<Data> items = responseBody5 != null ? responseBody5.getData() : null;
                            Intrinsics.checkNotNull(items);
                            if (items.get(i).getType().equals("mp4")) {
                                Log.d("fdfdfdf", "onResponse: ");
                                ArrayList<Data> videoDataList = qualities.getData();
                                Object responseBody7 = response.body();
                                Intrinsics.checkNotNull(responseBody7);
                                // body() is read again for every field, each guarded by
                                // checkNotNull.
                                String downloadUrl = ((DataQualities) responseBody7).getData().get(i).getUrl();
                                Object responseBody8 = response.body();
                                Intrinsics.checkNotNull(responseBody8);
                                boolean isPremium2 = ((DataQualities) responseBody8).getData().get(i).isPremium();
                                Object responseBody9 = response.body();
                                Intrinsics.checkNotNull(responseBody9);
                                String qualityLabel2 = ((DataQualities) responseBody9).getData().get(i).getQuality();
                                Object responseBody10 = response.body();
                                Intrinsics.checkNotNull(responseBody10);
                                String fileSize = ((DataQualities) responseBody10).getData().get(i).getSize();
                                Object responseBody11 = response.body();
                                Intrinsics.checkNotNull(responseBody11);
                                String type = ((DataQualities) responseBody11).getData().get(i).getType();
                                // A new Data is built from the entry's url, premium flag, quality,
                                // size and type, then appended to the shared list.
                                videoDataList.add(new Data(downloadUrl, isPremium2, qualityLabel2, fileSize, type));
                                Log.d("fdfddffd", "onResponse: " + qualities.getTitle() + qualities.getThumbnail());
                                Log.d("fdfddffd", "onResponse: " + qualities.getData().size());
                                isValid = true;
                            }
                        }
                        // Rejected only when the reply has entries and none of them is mp4.
                        if (size > 0 && !isValid) {
                            Browser context = (Browser) target;
                            String string = context.getResources().getString(R.string.formatNotSupport);
                            VideoUtilsKt.showToast(context, string);
                            // The thumbnail click follows the format toast, and the return skips
                            // all dialog setup.
                            ItemListBinding holder = context.downloadButtonHolder;
                            if (holder != null) {
                                View view = holder.thumbnail;
                                if (view != null) {
                                    view.performClick();
                                }
                            }
                            return;
                        }

                        // Reaching here means the reply had no entries or at least one mp4 entry.
                        Browser browser = (Browser) target;
                        ItemListBinding infoHolder = browser.downloadButtonHolder;
                        View view2 = infoHolder != null ? infoHolder.infoLayout : null;
                        if (view2 != null) {
                            // The info layout is hidden and the action layout shown even when the
                            // list later proves empty.
                            view2.setVisibility(View.GONE);
                        }
                        ItemListBinding actionHolder = browser.downloadButtonHolder;
                        View view3 = actionHolder != null ? actionHolder.actionLayout : null;
                        if (view3 != null) {
                            view3.setVisibility(View.VISIBLE);
                        }
                        // With an empty reply such as data = [], nothing is rejected above but the
                        // list stays empty, so control skips to the PrivateVideo branch.
                        if (qualities.getData().size() > 0) {
                            ItemListBinding listHolder = browser.downloadButtonHolder;
                            RecyclerView recyclerView = listHolder != null ? listHolder.recyclerView : null;
                            if (recyclerView != null) {
                                // The layout manager is set before the adapter, and a missing
                                // RecyclerView leaves the dialog without a list.
                                recyclerView.setLayoutManager(new LinearLayoutManager(browser));
                            }
                            ItemListBinding listHolder2 = browser.downloadButtonHolder;
                            RecyclerView recyclerView2 = listHolder2 != null ? listHolder2.recyclerView : null;
                            if (recyclerView2 == null) {
                                return;
                            }
                            // The adapter receives the same qualities object that was just filled.
                            recyclerView2.setAdapter(new MediaAdapter(qualities, browser));
                            return;
                        }
                        // Here the thumbnail is clicked first and the PrivateVideo toast follows.
                        ItemListBinding holder2 = browser.downloadButtonHolder;
                        if (holder2 != null) {
                            View view4 = holder2.thumbnail;
                            if (view4 != null) {
                                view4.performClick();
                            }
                        }
                        String string2 = browser.getResources().getString(R.string.PrivateVideo);
                        VideoUtilsKt.showToast(browser, string2);
                        return;
                    } else {
                        // An unsuccessful status or an empty body is also reported as
                        // PrivateVideo; here the toast comes before the click.
                        Browser context3 = (Browser) target;
                        String string3 = context3.getResources().getString(R.string.PrivateVideo);
                        VideoUtilsKt.showToast(context3, string3);
                        ItemListBinding holder3 = context3.downloadButtonHolder;
                        // Without a holder or thumbnail the method returns after the toast alone.
                        if (holder3 == null) {
                            return;
                        }
                        View view5 = holder3.thumbnail;
                        if (view5 == null) {
                            return;
                        }
                        view5.performClick();
                        return;
                    }
                }
            default:
                {
                    // DownloadSupport path: the same checks as the Browser branch, with its own
                    // casts.
                    if (response.isSuccessful() && response.body() != null) {
                        DataQualities responseBody = (DataQualities) response.body();
                        // As in the Browser branch, missing fields become the text "null".
                        qualities.setTitle(String.valueOf(responseBody != null ? responseBody.getTitle() : null));
                        DataQualities responseBody2 = (DataQualities) response.body();
                        qualities.setThumbnail(String.valueOf(responseBody2 != null ? responseBody2.getThumbnail() : null));
                        DataQualities responseBody3 = (DataQualities) response.body();
                        qualities.setSource(String.valueOf(responseBody3 != null ? responseBody3.getSource() : null));
                        DataQualities responseBody4 = (DataQualities) response.body();
                        ArrayList<Data> data = responseBody4 != null ? responseBody4.getData() : null;
                        Intrinsics.checkNotNull(data);
                        int size = data.size();
                        boolean isValid = false;

                        // The same exact "mp4" filter; for example, a reply typed m3u8 only ends
                        // at the formatNotSupport toast below.
                        for (int i2 = 0; i2 < size; i2++) {
                            DataQualities responseBody5 = (DataQualities) response.body();
                            ArrayList<Data> items = responseBody5 != null ? responseBody5.getData() : null;
                            Intrinsics.checkNotNull(items);
                            if (items.get(i2).getType().equals("mp4")) {
                                Log.d("fdfdfdf", "onResponse: ");
                                ArrayList<Data> videoDataList = qualities.getData();
                                Object responseBody7 = response.body();
                                Intrinsics.checkNotNull(responseBody7);
                                String url = ((DataQualities) responseBody7).getData().get(i2).getUrl();
                                Object responseBody8 = response.body();
                                Intrinsics.checkNotNull(responseBody8);
                                boolean premium = ((DataQualities) responseBody8).getData().get(i2).isPremium();
                                Object responseBody9 = response.body();
                                Intrinsics.checkNotNull(responseBody9);
                                String quality = ((DataQualities) responseBody9).getData().get(i2).getQuality();
                                Object responseBody10 = response.body();
                                Intrinsics.checkNotNull(responseBody10);
                                String size2 = ((DataQualities) responseBody10).getData().get(i2).getSize();
                                Object responseBody11 = response.body();
                                Intrinsics.checkNotNull(responseBody11);
                                String type = ((DataQualities) responseBody11).getData().get(i2).getType();
                                // Each copied entry becomes a new Data appended to the shared
                                // list.
                                videoDataList.add(new Data(url, premium, quality, size2, type));
                                Log.d("fdfddffd", "onResponse: " + qualities.getTitle() + qualities.getThumbnail());
                                Log.d("fdfddffd", "onResponse: " + qualities.getData().size());
                                isValid = true;
                            }
                        }
                        // Rejected only when the reply has entries and none of them is mp4.
                        if (size > 0 && !isValid) {
                            DownloadSupport context4 = (DownloadSupport) target;
                            String string4 = context4.getResources().getString(R.string.formatNotSupport);
                            VideoUtilsKt.showToast(context4, string4);
                            // The holder read here is the DownloadSupport's own, not the
                            // Browser's.
                            ItemListBinding holder4 = context4.downloadButtonHolder;
                            if (holder4 != null) {
                                View view6 = holder4.thumbnail;
                                if (view6 != null) {
                                    view6.performClick();
                                }
                            }
                            return;
                        }

                        // Reached when the reply had no entries or at least one mp4 entry.
                        DownloadSupport support = (DownloadSupport) target;
                        ItemListBinding infoHolder = support.downloadButtonHolder;
                        View view7 = infoHolder != null ? infoHolder.infoLayout : null;
                        if (view7 != null) {
                            view7.setVisibility(View.GONE);
                        }
                        ItemListBinding actionHolder = support.downloadButtonHolder;
                        View view8 = actionHolder != null ? actionHolder.actionLayout : null;
                        if (view8 != null) {
                            view8.setVisibility(View.VISIBLE);
                        }
                        // An empty list skips the RecyclerView setup and falls through to the
                        // PrivateVideo path.
                        if (qualities.getData().size() > 0) {
                            ItemListBinding listHolder = support.downloadButtonHolder;
                            RecyclerView recyclerView3 = listHolder != null ? listHolder.recyclerView : null;
                            if (recyclerView3 != null) {
                                recyclerView3.setLayoutManager(new LinearLayoutManager(support));
                            }
                            ItemListBinding listHolder2 = support.downloadButtonHolder;
                            RecyclerView recyclerView4 = listHolder2 != null ? listHolder2.recyclerView : null;
                            if (recyclerView4 == null) {
                                return;
                            }
                            // The MediaAdapter is given the DownloadSupport as its context.
                            recyclerView4.setAdapter(new MediaAdapter(qualities, support));
                            return;
                        }
                        // As in the Browser branch, the thumbnail is clicked before the
                        // PrivateVideo toast.
                        ItemListBinding holder5 = support.downloadButtonHolder;
                        if (holder5 != null) {
                            View view9 = holder5.thumbnail;
                            if (view9 != null) {
                                view9.performClick();
                            }
                        }
                        String string5 = support.getResources().getString(R.string.PrivateVideo);
                        VideoUtilsKt.showToast(support, string5);
                        return;
                    } else {
                        // An unsuccessful status or empty body: toast first, then a click only if
                        // both the holder and its thumbnail exist.
                        DownloadSupport context6 = (DownloadSupport) target;
                        String string6 = context6.getResources().getString(R.string.PrivateVideo);
                        VideoUtilsKt.showToast(context6, string6);
                        ItemListBinding holder6 = context6.downloadButtonHolder;
                        if (holder6 == null) {
                            return;
                        }
                        View view10 = holder6.thumbnail;
                        if (view10 == null) {
                            return;
                        }
                        view10.performClick();
                        return;
                    }
                }
        }
    }
}
