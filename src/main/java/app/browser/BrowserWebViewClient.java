package app.browser;

import android.app.Activity;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;

import app.download3.VideoUtilsKt;
import app.tasks.ConfigValueTask;

import com.google.android.gms.internal.ads.ht;
import com.valrovo.video.downloader.R;
import com.valrovo.video.downloader.browser.Browser;

import kotlin.jvm.internal.Intrinsics;

import app.util.q_2;

import kotlin.text.StringsKt;

/**
 * WebViewClient for the Browser screen. It keeps the address bar in step, steps back from YouTube
 * pages, reruns a page script and watches requests for video files.
 */
public final class BrowserWebViewClient extends WebViewClient {
    public final Browser browser;
    public final String script;

    public BrowserWebViewClient(Browser browser, String script) {
        super();
        this.browser = browser;
        this.script = script;
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        Browser browser = this.browser;
        ht binding = browser.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((EditText) binding.Q).setText(url);
        // For YouTube URLs the view steps back when history allows it. The address bar has already
        // shown the URL, and the toast appears either way.
        if (StringsKt.contains(url, "youtube.com", false) || StringsKt.contains(url, "youtu.be", false)) {
            ht binding2 = browser.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (((WebView) binding2.M).canGoBack()) {
                ht binding3 = browser.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((WebView) binding3.M).goBack();
            }
            String message = browser.getString(R.string.youtubeRestriction);
            VideoUtilsKt.showToast(browser, message);
        }
        // Every history update clears lastUrl and resets the icon to gray, so nothing from the
        // previous page carries over.
        browser.lastUrl = null;
        ht binding4 = browser.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) binding4.N).setImageResource(R.drawable.icon_web_download_gray);
        super.doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        // the page script is run again for every loaded resource
        String js = StringsKt.trimIndent("\n                   " + script + "\n    ");
        ht binding = browser.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((WebView) binding.M).evaluateJavascript(js, null);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        q_2 requestUrl = new q_2();
        // A null request yields the text "null", which carries no video extension.
        String url = String.valueOf(request != null ? request.getUrl() : null);
        requestUrl.L = url;
        // The type comes only from the file extension in the URL. Video served without a
        // recognised extension is not detected here.
        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(url);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
        if (mimeType != null && StringsKt.startsWith(mimeType, "video/", false)) {
            Activity activity = this.browser;
            // WebView calls this method off the UI thread, so the task is posted with
            // runOnUiThread.
            activity.runOnUiThread(new ConfigValueTask(activity, view, requestUrl, 13));
        }
        // The request is never altered, and the page always loads as normal.
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return super.shouldOverrideUrlLoading(view, request);
    }
}
