/*
 * Progress listener for a WebView: visibility is VISIBLE below 100 and GONE at 100. Kind 1 pushes
 * the progress into the Browser's binding.R progress bar and sets its visibility. Every other kind
 * only sets the visibility of the help views' loading view. target must match the kind, or the
 * cast fails.
 */
package com.google.android.gms.internal.ads;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.valrovo.video.downloader.browser.Browser;

import helpdialog.DownloadHelpViews;

/**
 * WebChromeClient that shows a page's load progress. Kind 1: the Browser screen's progressBar
 * follows the progress and hides at 100. Kind 2: the help dialog's loading spinner hides at 100.
 */
public final class LoadProgressChromeClient extends WebChromeClient {
    public final int kind;
    public final Object target;

    public LoadProgressChromeClient(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // For example, 42 shows the bar at progress 42, and 100 hides it.
        int visibility = newProgress < 100 ? View.VISIBLE : View.GONE;
        switch (kind) {
            // The return keeps the default branch from also running for kind 1.
            case 1: {
                ProgressBar progressBar = (ProgressBar) ((Browser) target).binding.R;
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(visibility);
                return;
            }
            default:
                ((View) ((DownloadHelpViews) target).loading).setVisibility(visibility);
        }
    }
}
