// Stand-in helper: a kotlinx CoroutineScope that is also each of the app's renamed CoroutineScope names, so decompiled jobs can cast the scope they are given.
package coroutines.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class AppScope implements CoroutineScope, scope.CoroutineScope {
    private final CoroutineScope scope;

    public AppScope(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @Override
    public String toString() {
        return scope.toString();
    }
}
