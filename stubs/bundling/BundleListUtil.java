// Stand-in for an ExoPlayer/Crashlytics/ads library internal under its renamed name, used only by the
// library-only kinds of the R8-merged app.media.ModelAdapter (never run by the app): BundleableUtil.fromBundleList.
package bundling;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.media.BundleCreator;
import collect.ArrayBackedList;

public final class BundleListUtil {
    public static ArrayBackedList fromBundleList(BundleCreator creator, List bundles) {
        List items = new ArrayList();
        for (Object bundle : bundles) {
            items.add(creator.fromBundle((Bundle) bundle));
        }
        return new ArrayBackedList(items);
    }
}
