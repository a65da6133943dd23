// Stand-in for kotlin.jvm.internal.Intrinsics under the renamed name runtime.RuntimeHelpers; hands on to kotlin-stdlib (and kotlinx-coroutines for launch).
package runtime;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** launch(scope, context, job, defaults mask): the job runs once in kotlinx-coroutines on the scope's dispatcher. */
    public static kotlinx.coroutines.Job launch(Object scope, Object context, Object job, int mask) {
        return coroutines.core.Bridge.launch(scope, context, job, mask);
    }
}
