// Stand-in for kotlin.coroutines.ContinuationInterceptor under the renamed name coroutines.context.ContinuationInterceptor.
package coroutines.context;

public interface ContinuationInterceptor extends Element {
}
