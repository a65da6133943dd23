/*
 * Keeps the help dialog's views in final fields set by one constructor. All of them are typed as
 * plain View, so callers cast the WebView and the loading bar before using them.
 */
package helpdialog;

import android.view.View;

/**
 * Views of the help dialog (dialog_download_help): the root, the close view, the loading bar and the
 * WebView.
 */
public final class DownloadHelpViews {
    public final int kind;
    public final View root;
    public final View close;
    public final View loading;
    public final View webView;

    public DownloadHelpViews(View root, View close, View loading, View webView, int kind) {
        this.kind = kind;
        this.root = root;
        this.close = close;
        this.loading = loading;
        this.webView = webView;
    }
}
