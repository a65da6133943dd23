// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader (a = Dispatchers.Main) under the renamed name tg.p_2.
package tg;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class p_2 {
    public static final CoroutineDispatcher a = Dispatchers.getMain();

    private p_2() {
    }
}
