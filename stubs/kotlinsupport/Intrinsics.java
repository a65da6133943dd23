// Stand-in for kotlin.jvm.internal.Intrinsics under the renamed name kotlinsupport.Intrinsics; hands on to kotlin-stdlib (and kotlinx-coroutines for launch).
package kotlinsupport;

public final class Intrinsics extends checks.Intrinsics {
    public static void d0(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void l(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void m(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
