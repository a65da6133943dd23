// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl, the base of the app's copied ContinuationImpl (renamed app.coroutines.BaseContinuation).
package app.coroutines;

import coroutines.context.Completion;
import coroutines.context.Continuation;

public abstract class BaseContinuation implements Completion {
    private final Continuation completion;

    public BaseContinuation(Continuation completion) {
        this.completion = completion;
    }

    public final Continuation getCompletion() {
        return completion;
    }

    /** Runs invokeSuspend and hands each outcome up the completion chain, as Kotlin does. */
    @Override
    public final void resumeWith(Object result) {
        BaseContinuation current = this;
        Object param = result;
        while (true) {
            Continuation next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable e) {
                outcome = kotlin.ResultKt.createFailure(e);
            }
            current.releaseIntercepted();
            if (next instanceof BaseContinuation) {
                current = (BaseContinuation) next;
                param = outcome;
            } else {
                // A null completion ends the chain silently here, whereas BaseContinuationImpl
                // throws NullPointerException on it.
                if (next != null) {
                    next.resumeWith(outcome);
                }
                return;
            }
        }
    }

    public abstract Object invokeSuspend(Object result);

    public void releaseIntercepted() {
    }

    public Continuation create(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** The same, for jobs written against the Completion name of the continuation. */
    public Continuation create(Object value, Completion completion) {
        return create(value, (Continuation) completion);
    }

    @Override
    public String toString() {
        // Always the class name, with none of the debug-metadata source location the Kotlin class
        // may give.
        return "Continuation at " + getClass().getName();
    }
}
