// Stand-in for kotlinx.coroutines.Dispatchers.Default under the R8 name coroutines.MainDispatchers.
package coroutines;

import kotlinx.coroutines.Dispatchers;

import scheduler.CoroutineContext;

public final class MainDispatchers {
    public static final CoroutineContext defaultDispatcher = new CoroutineContext(Dispatchers.getDefault());
}
