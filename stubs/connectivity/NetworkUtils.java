// Stand-in for two merged roles under one renamed name: the app's network check (handed on to
// app.network.NetworkUtils) and kotlinx.coroutines CoroutineScope(context) (scopeOf).
package connectivity;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isConnected(Context context) {
        return app.network.NetworkUtils.isConnected(context);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
