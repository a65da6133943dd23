// Stand-in for Guava's ImmutableList.of (renamed).
package collect;

import com.google.common.collect.ImmutableList;

public final class ListFactory {
    private ListFactory() {
    }

    public static ImmutableList<Integer> ofInt(int value) {
        return ImmutableList.of(value);
    }
}
