// Stand-in for kotlin.jvm.internal.Intrinsics under the renamed name fc.Intrinsics; hands on to kotlin-stdlib (and kotlinx-coroutines for launch).
package fc;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
