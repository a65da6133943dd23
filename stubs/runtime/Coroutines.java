// Stand-in for kotlin.ResultKt.throwOnFailure (R8 name runtime.Coroutines).
package runtime;

public final class Coroutines {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
