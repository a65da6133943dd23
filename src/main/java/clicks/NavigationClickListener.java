/*
 * Click listener that calls onBackPressed on its activity, so the toolbar's up button behaves
 * exactly like back.
 */
package clicks;

import android.app.Activity;
import android.view.View;

/**
 * Toolbar navigation (up) click. Kind 8: the screen (DownloadSupport) closes, as back does.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public NavigationClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
