// Stand-in for kotlin.jvm.internal.Intrinsics under the renamed name runtime.Intrinsics; hands on to kotlin-stdlib (and kotlinx-coroutines for launch).
package runtime;

public final class Intrinsics extends checks.Intrinsics {
    public static void l(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void m(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
