// Stand-in for kotlinx.coroutines.Dispatchers.IO under the renamed name loading.IoDispatchers.
package loading;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatchers {
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private IoDispatchers() {
    }
}
