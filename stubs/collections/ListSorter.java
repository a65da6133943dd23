// Stand-in for kotlin.collections.CollectionsKt.sortWith under the renamed name collections.ListSorter.
package collections;

import java.util.Comparator;
import java.util.List;

public final class ListSorter {
    private ListSorter() {
    }

    public static void sort(List list, Comparator comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
