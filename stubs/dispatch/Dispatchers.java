// Stand-in for kotlinx.coroutines.Dispatchers under the renamed name dispatch.Dispatchers.
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    public static final dispatch.scheduler.DefaultScheduler DEFAULT = new dispatch.scheduler.DefaultScheduler(kotlinx.coroutines.Dispatchers.getDefault());
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();

    private Dispatchers() {
    }
}
