package sessions.config;

import android.content.Context;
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
            Bundle it = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            this.metaData = it == null ? Bundle.EMPTY : it;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Boolean sessionEnabled() {
        Bundle $this$map = this.metaData;
        if ($this$map.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf($this$map.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override
    public final Double samplingRate() {
        Bundle $this$map = this.metaData;
        if ($this$map.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf($this$map.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    @Override
    public final Object refresh(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Duration restartTimeout() {
        Bundle $this$map = this.metaData;
        if ($this$map.containsKey("firebase_sessions_sessions_restart_timeout")) {
            int i = $this$map.getInt("firebase_sessions_sessions_restart_timeout");
            long v = NetworkUtils.toDuration(i, DurationUnit.SECONDS);
            return new Duration(v);
        }
        return null;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
