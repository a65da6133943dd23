/*
 * Coroutine body that either asks the video API for a link's qualities or downloads the link
 * directly inside a Browser. When fetch is true it builds a VideoApiService call from
 * RetrofitProvider, opens the qualities dialog with that call and stores the returned holder in
 * browser.downloadButtonHolder. It then enqueues the call with a type-0 VideoResponseCallback that
 * fills a fresh DataQualities. The holder is stored before enqueueing because the callback reads
 * it. When fetch is false it logs an event, starts the download and requests an interstitial.
 */
package app.browser;

import com.bumptech.glide.EventLogger;
import android.net.Uri;
import app.ads3.AdsKt;
import api.RetrofitProvider;
import api.VideoApiService;
import app.download3.VideoUtilsKt;
import app.ui.DialogHelper;

import com.valrovo.video.downloader.browser.Browser;
import com.valrovo.video.downloader.home.dataQualities.DataQualities;

import functions.p_2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import retrofit2.Call;
import retrofit2.Retrofit;

import kotlin.Unit;

import coroutines.context.e_2;

import app.coroutines.h_2;

public final class FetchVideoInfoJob extends h_2 implements p_2 {
    public final boolean fetch;
    public final Browser browser;
    public final String url;

    public FetchVideoInfoJob(boolean fetch, Browser browser, String url, e_2 completion) {
        super(2, completion);
        this.fetch = fetch;
        this.browser = browser;
        this.url = url;
    }

    @Override
    public final e_2 create(Object value, e_2 completion) {
        // Copies the three fields into a new job bound to completion; the value argument is
        // ignored.
        return new FetchVideoInfoJob(fetch, browser, url, completion);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        // Runs the body synchronously once and returns Unit, so nothing here suspends.
        FetchVideoInfoJob job = (FetchVideoInfoJob) create((CoroutineScope) scope, (e_2) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        boolean fetch = this.fetch;
        String url = this.url;
        Browser browser = this.browser;
        if (fetch) {
            // asks the video api for the available qualities of the link
            Call videoInfoCall = null;

            //creating an empty dataQuality model
            DataQualities qualities = new DataQualities();

            //getting the api
            Retrofit retrofit = RetrofitProvider.getRetrofit();
            VideoApiService api;
            if (retrofit != null) {
                // A missing Retrofit instance leaves api null, so no call is made.
                api = retrofit.create(VideoApiService.class);
            } else {
                api = null;
            }

            //calling the api
            if (api != null) {
                // Uri.encode percent-encodes the link, so its own ? and & characters stay inside
                // the url parameter; the path is relative to the Retrofit base URL.
                videoInfoCall = api.getVideoInfo("Video_Downloader/APIS/AVD.php?url=" + Uri.encode(url));
            }

            //initializing the custom video list dialog
            browser.downloadButtonHolder = DialogHelper.showLinkQualitiesDialog(browser, videoInfoCall);

            // Fetching dataQualities from the video api
            if (videoInfoCall != null) {
                // The dialog is opened even when no call could be built, in which case it receives
                // null and nothing is enqueued.
                videoInfoCall.enqueue(new VideoResponseCallback(qualities, browser, 0));
            }
        } else {
            // downloads the link directly
            EventLogger.logEvent("V4036_".concat("BrowserTotalDownloaded"));
            // The download starts before the interstitial load is requested.
            VideoUtilsKt.downloadVideo(browser, url, "", "", "4.8 MB");
            AdsKt.loadInterstitial(browser);
        }
        return Unit.INSTANCE;
    }
}
