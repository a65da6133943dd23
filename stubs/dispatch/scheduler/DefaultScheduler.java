// Stand-in for a kotlinx-coroutines dispatcher type under the renamed name dispatch.scheduler.DefaultScheduler; hands on to the real dispatcher it wraps.
package dispatch.scheduler;

public class DefaultScheduler extends coroutines.core.AppDispatcher {
    public DefaultScheduler(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
