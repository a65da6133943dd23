// Stand-in for kotlin.collections.CollectionsKt under its R8 name: listOf(element), throwIndexOverflow().
package tc;

import java.util.List;

public final class f_2 {
    public static List q(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static void y() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
