/*
 * Handles the Retrofit result of one request for two screens, choosing by kind how the stored
 * activity is cast: DownloadSupport for 0 and Trenzy for anything else. A successful response with
 * a body fills that screen's list, as a four-column grid for DownloadSupport or a ViewPager2 for
 * Trenzy. An unsuccessful status, a null body or a transport failure logs an event and shows the
 * TimeOut toast. Every path ends by hiding the screen's progress bar. The screen's binding must
 * already be assigned, or the lateinit check throws.
 */
package app.network2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.EventLogger;
import com.valrovo.video.downloader.R;
import com.valrovo.video.downloader.downloadSupport.DownloadSupport;
import com.valrovo.video.downloader.trenzy.Trenzy;
import com.valrovo.video.downloader.trenzy.dataTrenzy.DataTrenzy;
import com.valrovo.video.downloader.trenzy.dataTrenzy.Video;

import kotlin.jvm.internal.Intrinsics;

import app.ads3.AdsKt;

import app.base.BaseActivity;

import app.state.AppState;

import java.util.List;

import binding.ServerListBinding;

import ui.callbacks.PageChangeCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ui.adapters.MediaAdapter;

import app.download3.VideoUtilsKt;

import app.ads.NativeType;

/**
 * Implements the raw Callback type, so response.body() is an Object and each branch casts it to
 * the type its screen expects.
 */
public final class ApiCallback implements Callback {
    // 0 = DownloadSupport screen, anything else = Trenzy screen
    public final int kind;
    /**
     * Must be a DownloadSupport when kind is 0 and a Trenzy otherwise; the casts in both callbacks
     * throw ClassCastException on a mismatch.
     */
    public final BaseActivity activity;

    public ApiCallback(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Success needs both a 2xx status and a non-null body; a 2xx with a null body takes the
     * failure branch and shows the same toast as a network error.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        int kind = this.kind;
        BaseActivity baseActivity = this.activity;
        switch (kind) {
            case 0: {
                // A null call or response throws here at once, before any branch runs.
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.isSuccessful() && response.body() != null) {
                    EventLogger.logEvent("V4036_DownloadSupportApiResponseSuccessful");
                    DownloadSupport downloadSupport = (DownloadSupport) baseActivity;
                    ServerListBinding binding = downloadSupport.binding;
                    // binding is a lateinit property: reading it before it is assigned throws
                    // UninitializedPropertyAccessException, so the throw null after it is never
                    // reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) binding.recyclerView).setLayoutManager(new GridLayoutManager(downloadSupport, 4));
                    Object body = response.body();
                    Intrinsics.checkNotNull(body);
                    // The body is taken as a plain List and handed to MediaAdapter unchanged;
                    // downloadSupport is passed both as the context and as the third argument.
                    List list = (List) body;
                    MediaAdapter mediaAdapter = new MediaAdapter(downloadSupport, list, downloadSupport);
                    ServerListBinding binding2 = downloadSupport.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) binding2.recyclerView).setAdapter(mediaAdapter);
                    // The shared container gets either a native ad or a banner, never both. Only
                    // the banner's returned handle is stored in bannerAd.
                    if (AppState.instance.getSwapDownloadSupportBannerWithNative()) {
                        ServerListBinding binding3 = downloadSupport.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        FrameLayout adContainer = (FrameLayout) binding3.adContainer;
                        Intrinsics.checkNotNullExpressionValue(adContainer, "adDownloadSupport");
                        AdsKt.loadNative(downloadSupport, adContainer, NativeType.NativeAdvance);
                    } else {
                        ServerListBinding binding3 = downloadSupport.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        FrameLayout adContainer = (FrameLayout) binding3.adContainer;
                        Intrinsics.checkNotNullExpressionValue(adContainer, "adDownloadSupport");
                        downloadSupport.bannerAd = AdsKt.loadBanner(downloadSupport, adContainer);
                    }
                } else {
                    // Reached for a non-2xx status or a null body; the logged name equals the one
                    // onFailure builds, so both kinds of failure count as one event.
                    EventLogger.logEvent("V4036_DownloadSupportApiResponseFailed");
                    BaseActivity screen = (DownloadSupport) baseActivity;
                    String string = screen.getResources().getString(R.string.TimeOut);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    VideoUtilsKt.showToast(screen, string);
                }
                // Runs after either branch, so the spinner is hidden whether the list loaded or
                // not.
                ServerListBinding progressBinding = ((DownloadSupport) baseActivity).binding;
                if (progressBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ProgressBar) progressBinding.progressBar).setVisibility(View.GONE);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // Same success test as the DownloadSupport branch: a 2xx status plus a non-null
                // body.
                if (response.isSuccessful() && response.body() != null) {
                    EventLogger.logEvent("V4036_TrenzyApiResponseSuccessful");
                    Trenzy trenzy = (Trenzy) baseActivity;
                    Object body2 = response.body();
                    Intrinsics.checkNotNull(body2);
                    // Here the body is a DataTrenzy object rather than a list; its videos feed the
                    // app.adapters MediaAdapter, a different class from the grid adapter above,
                    // which backs the ViewPager2.
                    List<Video> videos = ((DataTrenzy) body2).getVideos();
                    app.adapters.MediaAdapter pagerAdapter = new app.adapters.MediaAdapter(trenzy, videos);
                    ServerListBinding binding = trenzy.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ViewPager2) binding.viewPager).setAdapter(pagerAdapter);
                    ServerListBinding binding2 = trenzy.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewPager2 viewPager2 = (ViewPager2) binding2.viewPager;
                    // The callback gets the same adapter instance that was just set on the pager,
                    // so both work on one list of videos.
                    PageChangeCallback pageChangeCallback = new PageChangeCallback(trenzy, pagerAdapter);
                    // adds the callback to the pager's page-change callback list
                    viewPager2.registerOnPageChangeCallback(pageChangeCallback);
                } else {
                    EventLogger.logEvent("V4036_TrenzyApiResponseFailed");
                    BaseActivity trenzyScreen = (Trenzy) baseActivity;
                    String string2 = trenzyScreen.getResources().getString(R.string.TimeOut);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    VideoUtilsKt.showToast(trenzyScreen, string2);
                }
                // Shared tail of the Trenzy branch: the progress bar is hidden for both outcomes.
                ServerListBinding progressBinding = ((Trenzy) baseActivity).binding;
                if (progressBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ProgressBar) progressBinding.progressBar).setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * Called when no HTTP response exists, such as on a connection error or timeout. The throwable
     * is not inspected; this gets the same toast and spinner handling as an unsuccessful response.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        int kind = this.kind;
        BaseActivity baseActivity = this.activity;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // The concatenation yields the same event name as the unsuccessful-response branch
                // of onResponse.
                EventLogger.logEvent("V4036_" + "DownloadSupportApiResponseFailed");
                DownloadSupport downloadSupport = (DownloadSupport) baseActivity;
                String string = downloadSupport.getResources().getString(R.string.TimeOut);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                VideoUtilsKt.showToast(downloadSupport, string);
                ServerListBinding binding = downloadSupport.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // Matches the TrenzyApiResponseFailed event that onResponse logs, so both kinds of
                // failure are counted together.
                EventLogger.logEvent("V4036_" + "TrenzyApiResponseFailed");
                Trenzy trenzy = (Trenzy) baseActivity;
                String string2 = trenzy.getResources().getString(R.string.TimeOut);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                VideoUtilsKt.showToast(trenzy, string2);
                ServerListBinding binding = trenzy.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
                break;
            }
        }
    }
}
