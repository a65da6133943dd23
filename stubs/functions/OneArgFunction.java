// Stand-in for kotlin.jvm.functions.Function1 under the renamed name functions.OneArgFunction.
package functions;

public interface OneArgFunction extends uf.a_2 {
    Object invoke(Object arg);
}
