// Stand-in for kotlinx.coroutines.CoroutineScope(context) and FirebaseRemoteConfig.getInstance() under the R8-merged name helpers.NetworkUtils: scopes go to kotlinx-coroutines.
package helpers;

import coroutines.core.AppScope;
import coroutines.core.Bridge;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** FirebaseRemoteConfig.getInstance(): the remote-config stand-in. */
    public static fetch.RemoteConfigInstance getInstance() {
        return fetch.RemoteConfigInstance.get();
    }

    /** CoroutineScope(context). */
    public static AppScope scopeOf(kotlin.coroutines.CoroutineContext context) {
        return Bridge.scope(context);
    }
}
