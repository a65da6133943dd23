/*
 * Callback that takes two Object arguments and returns one Object.
 */
package functions;

public interface Function2 extends uf.a_2 {
    Object invoke(Object first, Object second);
}
