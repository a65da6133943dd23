// Stand-in for kotlin.collections.ArraysKt under its R8 name: toMutableList(int[]).
package lg;

import java.util.ArrayList;

public final class j_2 {
    public static ArrayList B0(int[] values) {
        return new ArrayList(kotlin.collections.ArraysKt.toMutableList(values));
    }
}
