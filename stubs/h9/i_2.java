// Stand-in for kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context) under the renamed name h9.i_2.
package h9;

import coroutines.core.AppScope;
import coroutines.core.Bridge;

public final class i_2 {
    private i_2() {
    }

    public static AppScope a(kotlin.coroutines.CoroutineContext context) {
        return Bridge.scope(context);
    }
}
