// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed name dispatch.CoroutineScope.
package dispatch;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
