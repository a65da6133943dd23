// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under the renamed name iterables.IterableSizes.
package iterables;

import java.util.Collection;

public final class IterableSizes {
    private IterableSizes() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
