// Stand-in for Material's Snackbar under the renamed name widgets.BottomMessage: hands on to Snackbar.
package widgets;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class BottomMessage {
    public final Snackbar snackbar;

    private BottomMessage(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static BottomMessage make(View view, String text, int duration) {
        return new BottomMessage(Snackbar.make(view, text, duration));
    }

    public BottomMessage setAction(String text, View.OnClickListener listener) {
        snackbar.setAction(text, listener);
        return this;
    }

    public void show() {
        snackbar.show();
    }
}
