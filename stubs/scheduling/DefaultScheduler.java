// Stand-in for a kotlinx-coroutines dispatcher type under the renamed name scheduling.DefaultScheduler; hands on to the real dispatcher it wraps.
package scheduling;

public class DefaultScheduler extends coroutines.core.AppDispatcher {
    public DefaultScheduler(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
