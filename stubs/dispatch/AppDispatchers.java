// Stand-in for kotlinx.coroutines.Dispatchers.Main under the renamed name dispatch.AppDispatchers.
package dispatch;

import kotlinx.coroutines.Dispatchers;

public final class AppDispatchers {
    public static final scheduling.DispatcherContext main = new scheduling.DispatcherContext(Dispatchers.getMain());

    private AppDispatchers() {
    }
}
