// Stand-in for AppCompat's MenuBuilder.Callback under the renamed name menu.MenuCallback, as NavigationView's menu callback.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onNavigationItemSelected(MenuModel menu, MenuItem item);

    void onDrawerStateChanged(MenuModel menu);
}
