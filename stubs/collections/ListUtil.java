// Stand-in for kotlin.collections.CollectionsKt.sortWith under the renamed name collections.ListUtil.
package collections;

import java.util.Comparator;
import java.util.List;

public final class ListUtil {
    private ListUtil() {
    }

    public static void sortWith(List list, Comparator comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
