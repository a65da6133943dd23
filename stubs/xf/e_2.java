// Stand-in for kotlin.coroutines.Continuation under the renamed name xf.e_2.
package xf;

public interface e_2 extends coroutines.context.Continuation {
}
