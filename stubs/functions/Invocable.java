// Stand-in for kotlin.jvm.functions.Function1 under the renamed name functions.Invocable.
package functions;

public interface Invocable extends uf.a_2 {
    Object invoke(Object arg);
}
