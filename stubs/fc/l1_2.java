// Stand-in for kotlin.jvm.internal.Intrinsics under the renamed name fc.l1_2; hands on to kotlin-stdlib (and kotlinx-coroutines for launch).
package fc;

public final class l1_2 {
    private l1_2() {
    }

    public static void m(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void l(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void j(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void d0(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean b(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** launch(scope, context, job, defaults mask), handed on to kotlinx-coroutines. */
    public static kotlinx.coroutines.Job K(Object scope, Object context, Object job, int mask) {
        return coroutines.core.Bridge.launch(scope, context, job, mask);
    }
}
