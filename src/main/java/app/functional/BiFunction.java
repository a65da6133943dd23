/*
 * Two-argument function type that declares invoke and extends a_2 with the result type R.
 */
package app.functional;

import pc.a_2;

public interface BiFunction<P1, P2, R> extends a_2<R> {
    R invoke(P1 p1, P2 p2);
}
