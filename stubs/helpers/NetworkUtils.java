// Stand-in for the app's network check, kotlinx.coroutines.CoroutineScope(context) and FirebaseRemoteConfig.getInstance() under the R8-merged name helpers.NetworkUtils: the network check hands on to app.network.NetworkUtils, scopes to kotlinx-coroutines.
package helpers;

import android.content.Context;

import coroutines.core.AppScope;
import coroutines.core.Bridge;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** FirebaseRemoteConfig.getInstance(): the remote-config stand-in. */
    public static fetch.RemoteConfigInstance getInstance() {
        return fetch.RemoteConfigInstance.get();
    }

    public static boolean isNetworkAvailable(Context context) {
        return app.network.NetworkUtils.isConnected(context);
    }

    /** CoroutineScope(context). */
    public static AppScope scopeOf(kotlin.coroutines.CoroutineContext context) {
        return Bridge.scope(context);
    }
}
