// Stand-in for kotlin.ResultKt.throwOnFailure under the renamed name l4.a_2.
package l4;

public final class a_2 {
    private a_2() {
    }

    /** Throws the exception of a failed kotlin.Result; any other value passes. */
    public static void D(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
