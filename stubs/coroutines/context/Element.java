// Stand-in for kotlin.coroutines.CoroutineContext.Element under the renamed name coroutines.context.Element.
package coroutines.context;

public interface Element extends CoroutineContext {
    Object getKey();

    @Override
    default Element get(Object key) {
        return getKey() == key ? this : null;
    }
}
