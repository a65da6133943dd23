/*
 * Continuation base whose context is always the empty coroutine context.
 */
package app.coroutines;

import coroutines.context.Continuation;
import coroutines.context.CoroutineContext;
import coroutines.context.EmptyCoroutineContext;

public abstract class RestrictedContinuationImpl extends BaseContinuation {

    public RestrictedContinuationImpl(Continuation coroutineImpl) {
        super(coroutineImpl);
        // Rejects a completion whose context is anything but the empty context, matching what
        // getContext() reports; a null completion passes.
        if (coroutineImpl != null && coroutineImpl.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
