// Stand-in for kotlinx.coroutines.Dispatchers.IO under the renamed name concurrent.CoroutineDispatchers.
package concurrent;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatchers {
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private CoroutineDispatchers() {
    }
}
