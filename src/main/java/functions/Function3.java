/*
 * Callback that takes three Object arguments and returns one Object.
 */
package functions;

public interface Function3 extends uf.a_2 {
    Object invoke(Object first, Object second, Object third);
}
