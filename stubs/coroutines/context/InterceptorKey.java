// Stand-in for kotlin.coroutines.ContinuationInterceptor.Key under the renamed name coroutines.context.InterceptorKey.
package coroutines.context;

public final class InterceptorKey {
    public static final InterceptorKey INSTANCE = new InterceptorKey();

    private InterceptorKey() {
    }
}
