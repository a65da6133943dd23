/*
 * Serves as the shared back-arrow listener. Whatever the kind, onClick ignores the view and calls
 * the activity's onBackPressed, so that screen's own back handling, including any override,
 * decides what happens.
 */
package navigation;

import android.app.Activity;
import android.view.View;

/**
 * Toolbar navigation (back arrow) click: the kind says which screen's arrow it is; every kind
 * leaves the screen the way the back button does.
 */
public final class NavigationListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public NavigationListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
