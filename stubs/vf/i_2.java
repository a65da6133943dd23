// Stand-in for kotlin.collections.CollectionsKt under its R8 name: last(list).
package vf;

import java.util.List;

public final class i_2 {
    public static Object F(List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }
}
