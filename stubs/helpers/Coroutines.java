// Stand-in for kotlin.ResultKt.throwOnFailure under the renamed name helpers.Coroutines.
package helpers;

public final class Coroutines {
    private Coroutines() {
    }

    /** Throws the exception of a failed kotlin.Result; any other value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
