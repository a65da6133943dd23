/*
 * Forwards each value to the wrapped collector; any throw is stored in holder.error, then rethrown
 * unchanged.
 */
package app.flow

import app.util.AdapterHolder

class CatchingCollector(val collector: FlowCollector<Any?>, val holder: AdapterHolder) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            collector.emit(value)
        } catch (error: Throwable) {
            holder.error = error
            throw error
        }
    }
}
