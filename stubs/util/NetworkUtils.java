// Stand-in for the app's network check and kotlinx.coroutines.CoroutineScope(context) under the R8-merged name util.NetworkUtils: the network check hands on to app.network.NetworkUtils, scopes to kotlinx-coroutines.
package util;

import android.content.Context;

import coroutines.core.AppScope;
import coroutines.core.Bridge;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isOnline(Context context) {
        return app.network.NetworkUtils.isConnected(context);
    }

    /** CoroutineScope(context). */
    public static AppScope getScope(kotlin.coroutines.CoroutineContext context) {
        return Bridge.scope(context);
    }

    /** CoroutineScope(context). */
    public static AppScope scopeOf(kotlin.coroutines.CoroutineContext context) {
        return Bridge.scope(context);
    }
}
