// Stand-in for kotlinx.coroutines.internal.DispatchedContinuation under the renamed name coroutines.internal.DispatchedContinuation.
package coroutines.internal;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import coroutines.context.Continuation;
import coroutines.context.CoroutineContext;
import coroutines.core.CoroutineDispatcher;

public final class DispatchedContinuation implements Continuation {
    /** Updater of the reusable-continuation state read by ContinuationImpl.releaseIntercepted(). */
    public static final AtomicReferenceFieldUpdater stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "state");

    public final CoroutineDispatcher dispatcher;
    public final Continuation continuation;
    private volatile Object state;

    public DispatchedContinuation(CoroutineDispatcher dispatcher, Continuation continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // Resumes on the calling thread, while kotlinx's DispatchedContinuation hands the resume
        // to its dispatcher when a dispatch is needed.
        continuation.resumeWith(result);
    }
}
