// Stand-in for kotlin.collections.CollectionsKt.sortWith under the renamed name vf.CollectionUtils.
package vf;

import java.util.Comparator;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static void sortWith(List list, Comparator comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
