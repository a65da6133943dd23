// Stand-in for kotlin.coroutines.jvm.internal.CompletedContinuation (the released-continuation sentinel) under the renamed name app.coroutines.VaultCallback.
package app.coroutines;

import coroutines.context.Continuation;
import coroutines.context.CoroutineContext;

public final class VaultCallback implements Continuation {
    public static final VaultCallback INSTANCE = new VaultCallback();

    private VaultCallback() {
    }

    @Override
    public CoroutineContext getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void resumeWith(Object result) {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public String toString() {
        return "This continuation is already complete";
    }
}
