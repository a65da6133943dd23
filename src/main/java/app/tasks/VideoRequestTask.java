/*
 * Runnable for the UI thread that takes the request URL out of url.L, rewrites its first "frag(N)"
 * part into FRAGMENT and stores the result as the browser's lastUrl. pageLoaded records whether
 * that rewrite happened. The browser's binding.N icon is switched to the red download drawable
 * either way. The activity must be a Browser, or the cast fails.
 */
package app.tasks;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ImageView;

import app.util.q_2;

import com.valrovo.video.downloader.R;
import com.valrovo.video.downloader.browser.Browser;

/**
 * Runnable posted on the UI thread by BrowserWebViewClient when the page requests a video file
 * (kind 13). It keeps the request's URL as the browser's lastUrl and turns the download icon red.
 * A URL naming a numbered fragment, "frag(N)", is kept as a template with FRAGMENT in its place
 * and marks the video as fragmented (pageLoaded), so the download fetches every fragment in turn
 * (VideoDownloader, buildFragmentName).
 */
public final class VideoRequestTask implements Runnable {
    public final int kind;
    public final Activity activity;
    public final WebView webView;
    public final q_2 url;

    public VideoRequestTask(Activity activity, WebView webView, q_2 url, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final void run() {
        Browser browser = (Browser) activity;
        String requestUrl = (String) url.L;
        // Only the first match changes, and N must be digits. For example, .../frag(12)/v.mp4
        // becomes .../FRAGMENT/v.mp4, while .../frag(a)/v.mp4 stays as it is.
        String template = requestUrl.replaceFirst("frag\\(\\d+\\)", "FRAGMENT");
        // True only when the rewrite altered the URL; a URL without frag(N) sets it back to false.
        browser.pageLoaded = !template.equals(requestUrl);
        browser.lastUrl = template;
        ((ImageView) browser.binding.N).setImageResource(R.drawable.icon_web_download_red);
    }
}
