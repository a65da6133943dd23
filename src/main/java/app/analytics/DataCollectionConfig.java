package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import app.context.CompanionHolder;
import app.context.ContextUtils;

/**
 * Reads whether data collection is enabled by default, first from the shared preferences
 * and otherwise from the application's manifest meta-data.
 */
public final class DataCollectionConfig {

    /**
     * Key looked up both in the shared preferences and in the manifest meta-data.
     */
    static final String DATA_COLLECTION_DEFAULT_ENABLED = "firebase_data_collection_default_enabled";

    public final boolean enabled;

    public DataCollectionConfig(Context context, String persistenceKey) {
        Object companion = CompanionHolder.companion;
        Context appContext = ContextUtils.getApplicationContext(context);
        SharedPreferences sharedPrefs =
                appContext.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey,
                        Context.MODE_PRIVATE);
        // A stored preference always wins over the manifest, even when it is false. The true
        // default passed to getBoolean is never used because contains() was checked first.
        if (sharedPrefs.contains(DATA_COLLECTION_DEFAULT_ENABLED)) {
            this.enabled = sharedPrefs.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED, true);
        } else {
            this.enabled = readEnabledFlagFromManifest(appContext);
        }
    }

    /**
     * Returns true whenever the flag cannot be read: no package manager, no application info, no
     * meta-data, no such key, or package not found.
     */
    private static boolean readEnabledFlagFromManifest(Context appContext) {
        try {
            PackageManager pm = appContext.getPackageManager();
            if (pm != null) {
                ApplicationInfo ai =
                        pm.getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
                if (ai != null) {
                    BaseBundle metaData = ai.metaData;
                    // containsKey is checked first because getBoolean returns false for a missing
                    // key, which would turn "not declared" into "disabled".
                    if (metaData != null && metaData.containsKey(DATA_COLLECTION_DEFAULT_ENABLED)) {
                        return ai.metaData.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // This shouldn't happen since it's this app's package, but fall through to default
            // if it does.
        }
        // Default in absence of any flag is enabled.
        return true;
    }
}
