/*
 * Adapts a Preferences flow into a KeyValue flow by reading a single key.
 */
package prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class KeyedCollector(val delegate: FlowCollector<KeyValue>, val prefKey: KeyHolder) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // The lookup yields null when the key is absent, and that null is wrapped unchanged into
        // KeyValue.
        val v: KeyValue = value[PreferenceKeys.KEY].let { KeyValue(it) }
        delegate.emit(v)
    }

}
