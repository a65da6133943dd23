/*
 * Callback that takes no arguments and returns an Object from invoke.
 */
package functions;

public interface Function0 extends uf.a_2 {
    Object invoke();
}
