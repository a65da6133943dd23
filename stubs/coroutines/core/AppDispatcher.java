// Stand-in helper: a kotlinx CoroutineDispatcher handing on to a real one, base of the app's renamed dispatcher types.
package coroutines.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class AppDispatcher extends CoroutineDispatcher {
    private final CoroutineDispatcher dispatcher;

    public AppDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public String toString() {
        return dispatcher.toString();
    }
}
