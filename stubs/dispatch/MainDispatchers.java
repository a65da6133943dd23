// Stand-in for kotlinx.coroutines.Dispatchers.Main under the renamed name dispatch.MainDispatchers.
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class MainDispatchers {
    public static final CoroutineDispatcher main = Dispatchers.getMain();

    private MainDispatchers() {
    }
}
