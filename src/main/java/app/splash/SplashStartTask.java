/*
 * No-argument splash task chosen by kind. Kind 0 schedules a timer stop and leaves the splash. Any
 * other kind reads the JSON for key V4036 from the fetched config store, else the default store,
 * else an empty string, maps it into AppState.remoteConfig and then checks the subscription
 * product, whose SplashCallback kind 1 reads that config.
 */
package app.splash;

import android.os.Handler;
import android.util.Log;

import com.valrovo.video.downloader.remoteConfig.RemoteConfig;
import com.valrovo.video.downloader.splash.Splash;

import app.ads.ProductType;
import app.util.VideoScanner;

import callbacks.ConfigListener;

import ads.AdManager;
import fetch.ConfigSnapshot;
import fetch.RemoteConfigFetcher;

import functions.Function0;

import tasks.ConfigValueTask;

import helpers.NetworkUtils;

import app.state.AppState;


import json.JsonMapper;

import org.json.JSONException;

import kotlin.Unit;

public final class SplashStartTask extends VideoScanner implements Function0 {
    public final Splash splash;
    public final int kind;
    public SplashStartTask(Splash splash, int kind){
        super(0);
        this.kind = kind;
        this.splash = splash;
    }
    @Override
    public final Object invoke(){
        // Both branches call run, which makes the kind-based choice itself.
        switch (this.kind){
            case 0:{
                run();
                break;
            }
            default:{
                run();
            }
        }
        return Unit.INSTANCE;
    }
    public final void run() {
        switch (this.kind){
            case 0:{
                // Kind 4 stops the timer 200 ms after this post, while the move to the next screen
                // runs at once.
                new Handler().postDelayed(new SplashRunnable(splash,4), 200L);
                Splash.moveToNextScreen(splash);
                return;
            }
            default:{
                RemoteConfigFetcher fetcher = NetworkUtils.getInstance().remoteConfigFetcher;
                ConfigSnapshot snapshot = fetcher.fetchedStore.getSnapshot();
                String defaultJson = null;
                String configJson;
                if (snapshot != null) {
                    try {
                        // getString throws JSONException when the key is missing, which is treated
                        // as no fetched value.
                        configJson = snapshot.values.getString("V4036");
                    } catch (JSONException e) {
                        configJson = null;
                    }
                } else {
                    configJson = null;
                }
                // Fetched value missing, so fall back to the default store's value for the same
                // key.
                if (configJson == null) {
                    ConfigSnapshot defaultSnapshot = fetcher.defaultStore.getSnapshot();
                    if (defaultSnapshot != null) {
                        try {
                            defaultJson = defaultSnapshot.values.getString("V4036");
                        } catch (JSONException e) {
                            // A missing or unreadable value is handled as absent below.
                        }
                    }
                    if (defaultJson != null) {
                        configJson = defaultJson;
                    } else {
                        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "String", "V4036"));
                        // With neither store holding the key, an empty string goes to the mapper
                        // and a warning is logged.
                        configJson = "";
                    }
                } else {
                    // Only when the fetched value was used, each registered listener gets a task
                    // on the fetcher's executor; the listener list is locked while it is walked.
                    ConfigSnapshot fetchedSnapshot = fetcher.fetchedStore.getSnapshot();
                    if (fetchedSnapshot != null) {
                        synchronized (fetcher.listeners) {
                            for (ConfigListener listener : fetcher.listeners) {
                                ConfigValueTask task = new ConfigValueTask(listener, "V4036", fetchedSnapshot, 12);
                                fetcher.executor.execute(task);
                            }
                        }
                    }
                }
                // Must be set before the product check, because the kind 1 callback reads
                // getAppAds from this config when the list is empty.
                AppState.remoteConfig = (RemoteConfig) new JsonMapper().fromJson(RemoteConfig.class, configJson);
                AdManager.checkProduct(splash, ProductType.Subscription, new SplashCallback(splash,1));
                return;
            }
        }
    }
}
