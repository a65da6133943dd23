// Stand-in for kotlinx.coroutines.Dispatchers (a Default, b IO) under the renamed name og.i0_2.
package og;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class i0_2 {
    public static final ug.e_2 a = new ug.e_2(Dispatchers.getDefault());
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private i0_2() {
    }
}
