// Stand-in for AndroidX ViewCompat's static state under the renamed name windowinsets.ViewSupport.
package windowinsets;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap registry = new WeakHashMap();

    private ViewSupport() {
    }
}
