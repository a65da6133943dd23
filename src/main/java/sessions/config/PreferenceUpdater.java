/*
 * Applies one change to a mutable preferences snapshot and then refreshes the cache from it. key,
 * cache and value are fixed at construction and copied into each instance made by create, which
 * also stores the MutablePreferences it receives. invokeSuspend writes the value under the key, or
 * removes the key when the value is null, then hands the snapshot to
 * SettingsCache.applyPreferences. invoke runs this once and returns Unit.
 */
package sessions.config;

import app.coroutines.LambdaImpl;

import app.preferences.MutablePreferences;

import app.preferences.PreferenceKey;

import kotlin.jvm.internal.Intrinsics;

import coroutines.context.Continuation;

import functions.Function2;

import kotlin.Unit;

import kotlin.ResultKt;

public final class PreferenceUpdater extends LambdaImpl implements Function2 {
    public final PreferenceKey key;
    public final SettingsCache cache;
    public final Object value;
    public Object preferences;

    public PreferenceUpdater(PreferenceKey key, SettingsCache cache, Object value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.key = key;
        this.cache = cache;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PreferenceUpdater preferenceUpdater = new PreferenceUpdater(this.key, this.cache, this.value, continuation);
        preferenceUpdater.preferences = obj;
        return preferenceUpdater;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PreferenceUpdater preferenceUpdater = (PreferenceUpdater) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        preferenceUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        PreferenceKey key = this.key;
        Object value = this.value;
        // Null means delete, so a null can never be stored as a value.
        if (value != null) {
            mutablePreferences.getClass();
            Intrinsics.checkNotNullParameter(key, "key");
            mutablePreferences.put(key, value);
        } else {
            mutablePreferences.getClass();
            Intrinsics.checkNotNullParameter(key, "key");
            // Removal works on entries directly, so the frozen check runs first, before the map is
            // changed.
            mutablePreferences.checkNotFrozen();
            mutablePreferences.entries.remove(key);
        }
        // The cache is refreshed in both cases, including when the removed key was already absent.
        SettingsCache.applyPreferences(this.cache, mutablePreferences);
        return Unit.INSTANCE;
    }
}
