/*
 * Reads session settings from the application's manifest meta-data once, at construction, and
 * answers every getter from that Bundle. Each getter returns null when its key is absent, so a
 * caller can fall back to another source. refresh does nothing and returns Unit at once, because
 * the meta-data is never reloaded.
 */
package sessions.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import coroutines.context.Continuation;

import helpers.NetworkUtils;

import kotlin.Unit;

import time.Duration;
import time.DurationUnit;

public final class ManifestSessionConfigs implements SessionConfigSource {
    public final Bundle metaData;

    public ManifestSessionConfigs(Context context) {
        try {
            Bundle manifestMetaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Absent meta-data becomes Bundle.EMPTY, so every getter can query the Bundle without
            // a null check.
            this.metaData = manifestMetaData == null ? Bundle.EMPTY : manifestMetaData;
        } catch (Throwable thrown) {
            // Any failure, including the checked NameNotFoundException, propagates unchanged and
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Boolean sessionEnabled() {
        if (metaData.containsKey("firebase_sessions_enabled")) {
            // getBoolean returns false if the key holds a non-boolean value, so a wrong type reads
            // as disabled rather than as null.
            return Boolean.valueOf(metaData.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override
    public final Double samplingRate() {
        if (metaData.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf(metaData.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    @Override
    public final Object refresh(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Duration restartTimeout() {
        if (metaData.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The manifest value is whole seconds; for example, 1800 yields a Duration of 1800
            // seconds.
            int seconds = metaData.getInt("firebase_sessions_sessions_restart_timeout");
            long v = NetworkUtils.toDuration(seconds, DurationUnit.SECONDS);
            return new Duration(v);
        }
        return null;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
