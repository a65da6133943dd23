// Stand-in for kotlin.collections.CollectionsKt.toMutableList under the renamed name collections.CollectionUtil.
package collections;

import java.util.ArrayList;
import java.util.Collection;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    /** A new ArrayList with the collection's elements. */
    public static ArrayList toArrayList(Collection collection) {
        return new ArrayList(collection);
    }
}
