// Stand-in helper behind the app's launch calls (Bridge.launch) and renamed scope names (the NetworkUtils scopes): the one coroutine runtime is kotlinx-coroutines.
package coroutines.core;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Bridge {
    private Bridge() {
    }

    /**
     * launch(scope, context, job, mask) as decompiled launch$default calls give it: the job runs in
     * kotlinx-coroutines on the scope's dispatcher. A decompiled Java job (create/invoke/invokeSuspend
     * under any of its names) runs to its end at once with the scope and no continuation; a Kotlin
     * suspend lambda (suspend CoroutineScope.() -> Unit or suspend () -> Unit) runs as itself.
     */
    @SuppressWarnings("unchecked")
    public static Job launch(Object scope, Object context, Object job, int mask) {
        CoroutineScope realScope = (CoroutineScope) scope;
        // mask is ignored: context becomes empty only when it is not a CoroutineContext, and the
        // start mode is always CoroutineStart.DEFAULT.
        CoroutineContext ctx = context instanceof CoroutineContext ? (CoroutineContext) context : EmptyCoroutineContext.INSTANCE;
        kotlin.jvm.functions.Function2 body;
        if (job instanceof kotlin.jvm.functions.Function2) {
            body = (kotlin.jvm.functions.Function2) job;
        } else if (job instanceof kotlin.jvm.functions.Function1) {
            kotlin.jvm.functions.Function1 block = (kotlin.jvm.functions.Function1) job;
            body = (s, continuation) -> block.invoke(continuation);
        } else {
            body = (s, continuation) -> {
                run(job, new AppScope((CoroutineScope) s));
                return Unit.INSTANCE;
            };
        }
        return BuildersKt.launch(realScope, ctx, CoroutineStart.DEFAULT, body);
    }

    /** Runs a decompiled Java job once: invoke(scope, null), whatever its invoke is named. */
    static void run(Object job, AppScope scope) {
        if (job instanceof functions.Function2) {
            ((functions.Function2) job).invoke(scope, null);
        } else if (job instanceof functions.p_2) {
            ((functions.p_2) job).e(scope, null);
        } else if (job instanceof functions.TwoArgFunction) {
            ((functions.TwoArgFunction) job).invoke(scope, null);
        } else {
            throw new IllegalArgumentException("Not a coroutine job: " + job);
        }
    }

    /** CoroutineScope(context), typed as every renamed scope name. */
    public static AppScope scope(CoroutineContext context) {
        return new AppScope(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context));
    }
}
