/*
 * Keeps the state of a suspended SessionSettings.updateSettings call across suspension points. On
 * resume it stores the value, sets the sign bit of label to mark a resumption, and calls
 * updateSettings again with this continuation.
 */
package sessions.config;

import app.coroutines.ContinuationImpl;

import coroutines.context.Continuation;

public final class ConfigUpdateContinuation extends ContinuationImpl {
    public SessionSettings instance;
    public Object result;
    public final SessionSettings settings;
    public int label;

    public ConfigUpdateContinuation(SessionSettings settings, Continuation continuation) {
        super(continuation);
        this.settings = settings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.settings.updateSettings(this);
    }
}
