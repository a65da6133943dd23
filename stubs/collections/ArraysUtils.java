// Stand-in for kotlin.collections.ArraysKt.sortWith (R8 name collections.ArraysUtils).
package collections;

import java.util.Arrays;
import java.util.Comparator;

public final class ArraysUtils {
    public static <T> void sortWith(T[] array, Comparator<? super T> comparator) {
        if (array.length > 1) {
            Arrays.sort(array, comparator);
        }
    }
}
