/*
 * Forwards every drawer selection to a NotificationParams handler built with role 3, passing this
 * listener so the handler can read kind and target.
 */
package listeners;

import android.view.MenuItem;

import app.notification.NotificationParams;
import com.google.android.material.navigation.NavigationView;

/**
 * The drawer's item listener: kind 10 for ExpHome, any other kind for Home (target is the screen).
 * The drawer handler itself is the NavigationView menu role of the merged NotificationParams.
 */
public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final int kind;
    public final Object target;

    public NavigationItemListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // A new handler is created for each selection and gets no NavigationView, only the item.
        // Its boolean result goes back to the drawer, where true marks the item as selected.
        return new NotificationParams(3, this).onNavigationItemSelected(null, item);
    }
}
