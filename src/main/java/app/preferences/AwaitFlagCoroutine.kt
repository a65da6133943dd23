/*
 * Runs block on the receiver, then sets b true on its b_2 result.
 */
package app.preferences

import app.preferences.b_2
import app.preferences.h_2

suspend fun h_2.awaitFlag(
    block: suspend (h_2) -> h_2
): h_2 {

    val result = block(this)

    (result as b_2).b.set(true)
    return result
}
