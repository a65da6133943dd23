/*
 * Hosts a web page and builds the screen from its layout view by view, throwing a
 * NullPointerException that names the first required view it cannot find. After the view is set,
 * it logs open and connectivity events and fetches scripts from a server path, handing the result
 * to DownloadPageCallback. Page script calls back through the @JavascriptInterface methods:
 * getBase64Image returns the download icon as a PNG data URL, getVideo screens out offline and
 * blob sources before starting a video-info job, and showIcon starts an icon toggle job. Downloads
 * arrive through onDownload, which checks the subscription first, and back presses walk the web
 * history before the activity finishes.
 */
package com.valrovo.video.downloader.browser;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.ads3.AdsKt;
import app.browser.DownloadPageCallback;
import app.browser.FetchVideoInfoJob;
import app.browser.ToggleIconJob;
import app.adapters.DownloadListener;
import app.download3.VideoUtilsKt;
import api.RetrofitProvider;

import calls.ScriptFetcher;
import network.HttpClient;
import network.Request;
import network.RequestBuilder;
import network.TimeoutBuilder;

import com.google.android.gms.internal.ads.BrowserOrVideoMenuBinding;
import com.bumptech.glide.ViewBindings;
import com.bumptech.glide.EventLogger;
import com.valrovo.video.downloader.R;

import androidx.core.content.ContextCompat;

import gate.ScreenGate;

import app.network.NetworkUtils;

import app.base.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

import prefs.LanguageUtil;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import coroutines.core.Bridge;

import ui.binding.ItemListBinding;

/**
 * Embedded browser that exposes JavaScript callbacks for detecting and downloading videos.
 */
public final class Browser extends BaseActivity implements DownloadListener {
    /**
     * Built in onCreate; onBackPressed, onResume and onPause cast one of its members to WebView,
     * so they rely on onCreate having reached setContentView.
     */
    public BrowserOrVideoMenuBinding binding;
    public ItemListBinding downloadButtonHolder;
    public String lastUrl;
    public boolean pageLoaded;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoUtilsKt.enableLowProfile(Browser.this);

        // Inflated with no parent and not attached; the root is attached later through
        // setContentView.
        View root = getLayoutInflater().inflate(R.layout.activity_browser, null, false);
        // Id of the next required view, reported if it is missing from the layout
        int missingId = R.id.browse;
        // missingId is updated before each lookup, so the exception below names the first absent
        // view; for example, if downloadVideo is found but loading is not, missingId is
        // R.id.loading when control falls through.
        WebView webView = (WebView) ViewBindings.findChildViewById(root, R.id.browse);
        if (webView != null) {
            missingId = R.id.downloadVideo;
            ImageView downloadVideo = (ImageView) ViewBindings.findChildViewById(root, R.id.downloadVideo);
            if (downloadVideo != null) {
                missingId = R.id.loading;
                ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(root, R.id.loading);
                if (loading != null) {
                    // The root is passed to the binding constructor twice, once as the root and
                    // once as a container argument.
                    RelativeLayout rootLayout = (RelativeLayout) root;
                    missingId = R.id.pasteLinkText;
                    EditText pasteLinkText = (EditText) ViewBindings.findChildViewById(root, R.id.pasteLinkText);
                    if (pasteLinkText != null) {
                        missingId = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progressBar);
                        if (progressBar != null) {
                            missingId = R.id.reloadPage;
                            ImageView reloadPage = (ImageView) ViewBindings.findChildViewById(root, R.id.reloadPage);
                            if (reloadPage != null) {
                                missingId = R.id.searchLayout;
                                LinearLayout searchLayout = (LinearLayout) ViewBindings.findChildViewById(root,
                                        R.id.searchLayout);
                                if (searchLayout != null) {
                                    binding = new BrowserOrVideoMenuBinding(rootLayout, webView, downloadVideo, loading, rootLayout,
                                            pasteLinkText, progressBar, reloadPage, searchLayout, 8);
                                    setContentView(rootLayout);



                                    EventLogger.logEvent("V4036_" + "BrowserOpenedTotal");
                                    // This check only chooses which event to log; the script fetch
                                    // below runs whether or not there is a connection.
                                    if (NetworkUtils.isConnected(Browser.this)) {
                                        EventLogger.logEvent("V4036_" + "BrowserWithInternetTotal");
                                    } else {
                                        EventLogger.logEvent("V4036_" + "BrowserWithoutInternetTotal");
                                    }

                                    TimeoutBuilder timeoutBuilder = new TimeoutBuilder();
                                    // Only the unit is set here; the timeout amount comes from the
                                    // builder's default.
                                    timeoutBuilder.setTimeout(TimeUnit.MINUTES);
                                    HttpClient httpClient = new HttpClient(timeoutBuilder);
                                    RequestBuilder requestBuilder = new RequestBuilder();
                                    // The server path is relative and is turned into a full URL by
                                    // RetrofitProvider.url.
                                    requestBuilder.setUrl(RetrofitProvider.url("Video_Downloader/APIS/Webview_Video_Downloader_API/webview_video_downloader_scripts.php"));
                                    Request scriptRequest = requestBuilder.build();
                                    // The fetch runs asynchronously and delivers its result to
                                    // DownloadPageCallback, which holds this activity.
                                    new ScriptFetcher(httpClient, scriptRequest, false)
                                            .start(new DownloadPageCallback(Browser.this));
                                    // Returning here skips the missing-view exception below, which
                                    // is only reached when a lookup returned null.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A premium item for a non-subscriber only shows the premium prompt and returns, so nothing is
     * logged, downloaded or loaded; for example, isPremium true with no subscription stops here,
     * and isPremium false continues whatever the subscription.
     */
    @Override
    public final void onDownload(String url, String title, String thumbnail, String size, String source, boolean isPremium) {
        if (!LanguageUtil.isSubscribed(this) && isPremium) {
            ScreenGate.instance.showPremiumPrompt(Browser.this);
            return;
        }
         EventLogger.logEvent("V4036_" + "BrowserTotalDownloaded");

              // The source argument is not passed on; only url, title, thumbnail and size reach
              // the download.
              VideoUtilsKt.downloadVideo(Browser.this, url, title, thumbnail, size);
              // The holder's thumbnail view is clicked only when both the holder and the view are
              // non-null; otherwise this step is skipped.
              if (downloadButtonHolder != null) {
                  View dismissControl = downloadButtonHolder.thumbnail;
                  if (dismissControl != null) {
                      dismissControl.performClick();
                  }
              }

        // An interstitial load follows every download that passed the premium check.
        AdsKt.loadInterstitial(Browser.this);
    }

    @Override
    public final void onBackPressed() {
        // Goes back one page while web history remains; finish is reached only on the first page.
        if (((WebView) binding.M).canGoBack()) {
            ((WebView) binding.M).goBack();
        } else {
            Browser.this.finish();
        }
    }

    @Override
    public final void onResume() {
        // The web view resumes after the activity's super call and, in onPause, is paused before
        // it, so its lifecycle stays nested inside the activity's.
        super.onResume();
        ((WebView) binding.M).onResume();
        ScreenGate.instance.onScreenResumed();
    }

    @Override
    public final void onPause() {
        ((WebView) binding.M).onPause();
        super.onPause();
    }



    /**
     * Called from page script; loads the download icon drawable, compresses it to PNG and returns
     * it Base64-encoded as a data URL string. The quality value 100 has no effect because PNG is
     * lossless.
     */
    @JavascriptInterface
    public final String getBase64Image() {
        Log.d("fjdsh84th", "hello");
        Bitmap icon = ((BitmapDrawable) ContextCompat.getDrawable(this, R.drawable.icon_web_download_red)).getBitmap();

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        icon.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        byte[] byteArrayImage = outputStream.toByteArray();

        // Base64.DEFAULT wraps its output with line breaks, so they are stripped next to give a
        // single-line data URL.
        String encodedImage = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);
        encodedImage = "data:image/png;base64,"+StringsKt.replace(encodedImage, "\n", "", false);

        return encodedImage;
    }

    /**
     * Runs on the JavaScript bridge thread. With no connection, or with a source that starts with
     * "blob:", it shows a toast and returns. isFromBlob comes from the page script and is passed
     * through unchanged, apart from the prefix check, which only looks at videoSrc.
     */
    @JavascriptInterface
    public final void getVideo(String videoSrc, boolean isFromBlob) {
        Log.d("fdt456g56", videoSrc);
        Log.d("fdt456g56", String.valueOf(isFromBlob));
        if(!NetworkUtils.isConnected(Browser.this)) {
            VideoUtilsKt.showToast(Browser.this, getString(R.string.ConnectInternet));
            return;
        }
        // ignoreCase is false, so only the lowercase prefix matches.
        if(StringsKt.startsWith(videoSrc, "blob:", false)) {
            VideoUtilsKt.showToast(Browser.this, getString(R.string.loginFirst));
            return;
        }

        // The video info lookup runs on the main dispatcher, off the JavaScript bridge thread,
        // because it opens the qualities sheet or the download sheet.
        Bridge.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null,
                new FetchVideoInfoJob(isFromBlob, Browser.this, videoSrc, null), 3);
    }

    /**
     * Called from page script with the wanted icon state, which is logged and then passed to
     * ToggleIconJob unchanged.
     */
    @JavascriptInterface
    public final void showIcon(boolean isShowing) {
        Log.d("djsfhs48f",String.valueOf(isShowing));
                // Toggling the icon is handed to a job on the main dispatcher rather than done
                // inside the bridge call, which runs off the UI thread.
                Bridge.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null,
                        new ToggleIconJob(isShowing, Browser.this, null), 3);
    }
}
