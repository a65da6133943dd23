package app.flow

import app.util.BooleanState

/**
 * Drops leading values while matches is true; after the first non-match, everything passes
 * through.
 */
class ConditionalCollector(val hasReversed: BooleanState, val next: FlowCollector<Any?>, val matches: suspend (Any?) -> Boolean) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (hasReversed.value) {
            return next.emit(value)
        }
        if (matches(value)) {
            return
        }
        hasReversed.value = true
        next.emit(value)
    }
}
