/*
 * Drops values while matches returns true; from the first non-match on, sets the shared flag and
 * passes every value to next.
 */
package app.flow

import kotlin.jvm.internal.Ref

class ConditionalCollector(val hasReversed: Ref.BooleanRef, val next: FlowCollector<Any?>, val matches: suspend (Any?) -> Boolean) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (hasReversed.element) {
            return next.emit(value)
        }
        if (matches(value)) {
            return
        }
        hasReversed.element = true
        next.emit(value)
    }
}
