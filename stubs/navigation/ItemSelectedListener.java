// Stand-in for Material's NavigationView.OnNavigationItemSelectedListener under the renamed name navigation.ItemSelectedListener.
package navigation;

import com.google.android.material.navigation.NavigationView;

public interface ItemSelectedListener extends NavigationView.OnNavigationItemSelectedListener {
}
