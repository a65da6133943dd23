// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed name og.CoroutineScope.
package og;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
