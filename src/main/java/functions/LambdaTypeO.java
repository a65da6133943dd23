/*
 * Marker interface that declares no methods and only extends uf.a_2.
 */
package functions;

public interface LambdaTypeO extends uf.a_2 {
}
