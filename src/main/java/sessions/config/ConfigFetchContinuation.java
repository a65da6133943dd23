/*
 * Holds the suspended state of a RemoteSessionConfigs.refresh call. The state, mutex and result
 * fields carry refresh's locals across suspension. invokeSuspend stores the resume value, sets the
 * sign bit of label and re-enters refresh with this same object, which is the Kotlin convention
 * for resuming rather than starting fresh.
 */
package sessions.config;

import app.coroutines.ContinuationImpl;

import coroutines.context.Continuation;

import sync.Mutex;

public final class ConfigFetchContinuation extends ContinuationImpl {
    public Object state;
    public Mutex mutex;
    public Object result;
    public final RemoteSessionConfigs configs;
    public int label;

    public ConfigFetchContinuation(RemoteSessionConfigs configs, Continuation continuation) {
        super(continuation);
        this.configs = configs;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.configs.refresh(this);
    }
}
