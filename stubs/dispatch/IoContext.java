// Stand-in for kotlinx.coroutines.Dispatchers.IO under the renamed name dispatch.IoContext.
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoContext {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    private IoContext() {
    }
}
