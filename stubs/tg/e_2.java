// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed name tg.e_2.
package tg;

public interface e_2 extends kotlinx.coroutines.CoroutineScope {
}
