// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader (Dispatchers.Main) under the renamed name dispatch.MainDispatcherLoader.
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class MainDispatcherLoader {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getMain();

    private MainDispatcherLoader() {
    }
}
