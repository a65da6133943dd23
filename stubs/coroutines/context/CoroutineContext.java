// Stand-in for kotlin.coroutines.CoroutineContext under the renamed name coroutines.context.CoroutineContext.
package coroutines.context;

public interface CoroutineContext {
    /** The element stored under the key, or null. */
    Element get(Object key);
}
