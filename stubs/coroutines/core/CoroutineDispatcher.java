// Stand-in for kotlinx.coroutines.CoroutineDispatcher as the copied ContinuationImpl sees it (renamed coroutines.core.CoroutineDispatcher).
package coroutines.core;

import coroutines.context.ContinuationInterceptor;
import coroutines.context.InterceptorKey;

public abstract class CoroutineDispatcher implements ContinuationInterceptor {
    @Override
    public final Object getKey() {
        return InterceptorKey.INSTANCE;
    }
}
