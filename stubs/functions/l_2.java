// Stand-in for kotlin.jvm.functions.Function1 under the renamed name functions.l_2.
package functions;

public interface l_2 extends uf.a_2 {
    Object invoke(Object arg);
}
