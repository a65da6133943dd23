// Stand-in for a kotlin CoroutineContext value under the R8 name scheduler.CoroutineContext.
package scheduler;

public final class CoroutineContext {
    public final kotlin.coroutines.CoroutineContext context;

    public CoroutineContext(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }
}
