package helpdialog;

import android.view.View;

/**
 * Views of the help dialog (dialog_download_help): first the root, second the close view, third the
 * loading bar and fourth the WebView.
 */
public final class DownloadHelpViews {
    public final int kind;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;

    public DownloadHelpViews(View root, View close, View loading, View webView, int kind) {
        this.kind = kind;
        this.first = root;
        this.second = close;
        this.third = loading;
        this.fourth = webView;
    }
}
