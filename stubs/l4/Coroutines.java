// Stand-in for kotlin.ResultKt.throwOnFailure under the renamed name l4.Coroutines.
package l4;

public final class Coroutines {
    private Coroutines() {
    }

    /** Throws the exception of a failed kotlin.Result; any other value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
