// Stand-in for kotlin.collections.EmptyList under the renamed name collections.EmptyList.
package collections;

import java.util.List;

public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
