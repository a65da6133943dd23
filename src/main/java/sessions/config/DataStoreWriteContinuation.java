/*
 * Carries the state of a suspended SettingsCache.updateValue call. On resume it saves the value,
 * sets the sign bit of label, and re-enters updateValue with null for the key and value.
 */
package sessions.config;

import app.coroutines.ContinuationImpl;

import coroutines.context.Continuation;

public final class DataStoreWriteContinuation extends ContinuationImpl {
    public Object result;
    public final SettingsCache cache;
    public int label;

    public DataStoreWriteContinuation(SettingsCache cache, Continuation continuation) {
        super(continuation);
        this.cache = cache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.cache.updateValue(null, null, this);
    }
}
