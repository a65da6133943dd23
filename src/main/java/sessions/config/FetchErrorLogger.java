/*
 * Logs a failed remote-config fetch at error level. create stores its first argument, the message,
 * in a new instance. invoke casts that argument to String, creates the instance and runs
 * invokeSuspend once. invokeSuspend adds a fixed prefix and writes the line under the
 * SessionConfigFetcher tag. Nothing is rethrown, so the caller continues after logging.
 */
package sessions.config;

import android.util.Log;

import app.coroutines.LambdaImpl;

import coroutines.context.Continuation;

import functions.Function2;

import kotlin.Unit;

import kotlin.ResultKt;

public final class FetchErrorLogger extends LambdaImpl implements Function2 {
    public Object message;

    public FetchErrorLogger(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FetchErrorLogger fetchErrorLogger = new FetchErrorLogger(2, continuation);
        fetchErrorLogger.message = obj;
        return fetchErrorLogger;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        FetchErrorLogger fetchErrorLogger = (FetchErrorLogger) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fetchErrorLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A null message is printed as the text null, not rejected.
        String message = (String) this.message;
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + message);
        return Unit.INSTANCE;
    }
}
