// Stand-in for a kotlinx-coroutines dispatcher type under the renamed name ug.e_2; hands on to the real dispatcher it wraps.
package ug;

public class e_2 extends coroutines.core.AppDispatcher {
    public e_2(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
