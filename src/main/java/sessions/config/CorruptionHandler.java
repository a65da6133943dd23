/*
 * Recovers from a corrupted settings store. On a CorruptionException it logs a warning that names
 * the current process, then returns a new MutablePreferences to use in place of the unreadable
 * data, so reading goes on instead of failing. INSTANCE is the shared instance with arity 1.
 */
package sessions.config;

import android.util.Log;

import app.preferences.MutablePreferences;

import app.util.Lambda;

import kotlin.jvm.internal.Intrinsics;

import datastore.CorruptionException;

import functions.Function1;

import prefs.ProcessInfo;

public final class CorruptionHandler extends Lambda implements Function1 {
    public static final CorruptionHandler INSTANCE = new CorruptionHandler(1);

    public CorruptionHandler(int arity) {
        super(arity);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        CorruptionException exception = (CorruptionException) obj;
        Intrinsics.checkNotNullParameter(exception, "ex");
        Log.w("SessionsSettings", "CorruptionException in settings DataStore in " + ProcessInfo.processName() + ".", exception);
        return new MutablePreferences(true);
    }
}
