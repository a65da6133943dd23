package offline;

import android.view.View;

/**
 * Views of the no-internet dialog (dialog_no_internet): first the root, second the close view,
 * third the message and fourth the refresh button.
 */
public final class NoInternetViews {
    public final int kind;
    public final View first;
    public final View second;
    public final View third;
    public final View fourth;

    public NoInternetViews(View root, View close, View message, View refresh, int kind) {
        this.kind = kind;
        this.first = root;
        this.second = close;
        this.third = message;
        this.fourth = refresh;
    }
}
