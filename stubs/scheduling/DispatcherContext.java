// Stand-in for a kotlinx-coroutines dispatcher type under the renamed name scheduling.DispatcherContext; hands on to the real dispatcher it wraps.
package scheduling;

public class DispatcherContext extends coroutines.core.AppDispatcher {
    public DispatcherContext(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
