/*
 * Four-parameter function type extending a_2 with result type R; it declares no methods of its
 * own.
 */
package app.functional;

import pc.a_2;

public interface Function4<P1, P2, P3, P4, R> extends a_2<R> {
}
