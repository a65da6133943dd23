// Stand-in for the app's network check and kotlinx.coroutines.CoroutineScope(context) under the R8-merged name network.NetworkUtils: the network check hands on to app.network.NetworkUtils, scopes to kotlinx-coroutines.
package network;

import android.content.Context;

import coroutines.core.AppScope;
import coroutines.core.Bridge;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isConnected(Context context) {
        return app.network.NetworkUtils.isConnected(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return app.network.NetworkUtils.isConnected(context);
    }

    /** CoroutineScope(context). */
    public static AppScope createScope(kotlin.coroutines.CoroutineContext context) {
        return Bridge.scope(context);
    }
}
