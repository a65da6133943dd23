/*
 * Keeps the no-internet dialog's views in final fields fixed by the constructor, with kind passed
 * last. Every field is a plain View, so callers cast the message view before setting its text.
 */
package offline;

import android.view.View;

/**
 * Views of the no-internet dialog (dialog_no_internet): the root, the close view, the message and
 * the refresh button.
 */
public final class NoInternetViews {
    public final int kind;
    public final View root;
    public final View close;
    public final View message;
    public final View refresh;

    public NoInternetViews(View root, View close, View message, View refresh, int kind) {
        this.kind = kind;
        this.root = root;
        this.close = close;
        this.message = message;
        this.refresh = refresh;
    }
}
