/*
 * Collects source into the given collector via collectOrFail; a non-null returned error is handed,
 * with that collector, to onErrorAction.
 */
package app.flow

import coroutines.collectOrFail

class GuardedCollector(val source: FlowDelegate, val onErrorAction: suspend (FlowCollector<Any?>, Throwable)->Unit): FlowDelegate {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val error = collector.collectOrFail(delegate = source)
        if (error != null) {
            onErrorAction(collector, error)
        }
    }
}
