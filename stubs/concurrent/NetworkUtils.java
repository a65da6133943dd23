// Stand-in for kotlinx.coroutines.CoroutineScope(context) under the R8-merged name concurrent.NetworkUtils: the network check hands on to app.network.NetworkUtils, scopes to kotlinx-coroutines.
package concurrent;

import coroutines.core.AppScope;
import coroutines.core.Bridge;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** CoroutineScope(context). */
    public static AppScope createScope(kotlin.coroutines.CoroutineContext context) {
        return Bridge.scope(context);
    }
}
