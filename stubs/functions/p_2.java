// Stand-in for kotlin.jvm.functions.Function2 under the renamed name functions.p_2 (invoke renamed e).
package functions;

public interface p_2 extends uf.a_2 {
    Object e(Object first, Object second);
}
