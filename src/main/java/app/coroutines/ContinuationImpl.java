/*
 * Continuation base that carries a coroutine context and lazily wraps itself for dispatch.
 * intercepted() looks up the context's interceptor once, wraps this continuation in a
 * DispatchedContinuation for it (or uses this one when there is none), and caches the result.
 * releaseIntercepted() later lets go of that wrapper and leaves a marker in the cache, so it is
 * meant to follow interception.
 */
package app.coroutines;

import coroutines.context.Continuation;
import coroutines.context.ContinuationInterceptor;
import coroutines.context.CoroutineContext;
import coroutines.context.Element;
import coroutines.context.InterceptorKey;
import coroutines.core.CancellableContinuation;
import coroutines.core.CoroutineDispatcher;
import coroutines.internal.DispatchedContinuation;
import coroutines.internal.Symbols;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ContinuationImpl extends BaseContinuation {
    /**
     * Cache filled on the first intercepted() call; it is transient, so it is not serialized.
     */
    private transient Continuation intercepted;

    private final CoroutineContext _context;

    public ContinuationImpl(Continuation completion) {

        // A null completion leaves the context null, and getContext() then throws.
        this(completion, (completion != null) ? completion.getContext() : null);
    }

    public ContinuationImpl(Continuation completion, CoroutineContext context) {
        super(completion);
        this._context = context;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    public final Continuation intercepted() {
        Continuation continuation = this.intercepted;
        if (continuation == null) {
            ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) getContext().get(InterceptorKey.INSTANCE);
            if (continuationInterceptor != null) {
                // The interceptor is cast to CoroutineDispatcher, so any other interceptor type
                // fails with ClassCastException.
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) continuationInterceptor;
                continuation = new DispatchedContinuation(dispatcher, this);
            } else {
                // With no interceptor, resuming goes straight to this continuation.
                continuation = this;
            }
            this.intercepted = continuation;
        }
        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        Continuation intercepted = this.intercepted;
        // Only a wrapper created by intercepted() has anything to release.
        if (intercepted != null && intercepted != this) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
            Element element = getContext().get(InterceptorKey.INSTANCE);
            Intrinsics.checkNotNull(element);
            ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) element;
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) intercepted;
            // Wait until the continuation's state is no longer the transient marker.
            while (true) {
                atomicReferenceFieldUpdater = DispatchedContinuation.stateUpdater;
                if (atomicReferenceFieldUpdater.get(dispatchedContinuation) != Symbols.UNDEFINED) {
                    break;
                }
            }
            Object obj = atomicReferenceFieldUpdater.get(dispatchedContinuation);
            // Only a CancellableContinuation held in the wrapper's state is released; any other
            // state is left alone.
            CancellableContinuation cancellableContinuation = obj instanceof CancellableContinuation ? (CancellableContinuation) obj : null;
            if (cancellableContinuation != null) {
                cancellableContinuation.release();
            }
        }
        // The marker replaces the cache in every case, so later intercepted() calls return it
        // instead of wrapping again.
        this.intercepted = VaultCallback.INSTANCE;
    }
}
