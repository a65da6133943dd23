// Stand-in for kotlin.coroutines.Continuation under the renamed name coroutines.context.e_2.
package coroutines.context;

public interface e_2 extends Continuation {
}
