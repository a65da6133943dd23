// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed name og.y_2.
package og;

public interface y_2 extends kotlinx.coroutines.CoroutineScope {
}
