/*
 * Callback that takes one Object argument and returns an Object result.
 */
package functions;

public interface Function1 extends uf.a_2 {
    Object invoke(Object arg);
}
