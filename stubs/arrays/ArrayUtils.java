// Stand-in for kotlin.jvm.internal.ArrayIteratorKt.iterator (R8 name arrays.ArrayUtils.iterate).
package arrays;

import iteration.ArrayIterator;

public final class ArrayUtils {
    public static ArrayIterator iterate(Object[] array) {
        return new ArrayIterator(array);
    }
}
