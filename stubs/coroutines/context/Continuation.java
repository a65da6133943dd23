// Stand-in for kotlin.coroutines.Continuation under the renamed name coroutines.context.Continuation (the app's copied coroutine machinery).
package coroutines.context;

public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
