/*
 * Builds a new b_2 from the receiver's map a via dg.k_2.f0, runs block on it, and returns it.
 */
package app.preferences

import app.preferences.b_2
import app.preferences.h_2
import java.util.Collections

suspend fun h_2.copyPreferences(
    block: suspend (b_2) -> Unit
): b_2 {

    val copy = b_2(
        dg.k_2.f0(Collections.unmodifiableMap((this as b_2).a)),
        false
    )

    block(copy)
    return copy
}
