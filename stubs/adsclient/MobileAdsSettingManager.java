// Stand-in for Google Mobile Ads' MobileAds settings manager: initialising marks the SDK ready and
// tells the waiting listeners; no ad server is contacted.
package adsclient;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import adconfig.AdRequestConfig;
import adinit.InitCompleteListener;

public final class MobileAdsSettingManager {
    private static final MobileAdsSettingManager instance = new MobileAdsSettingManager();

    public final Object lock = new Object();
    public final Object settingLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<InitCompleteListener> listeners = new ArrayList<>();
    public final AdRequestConfig requestConfiguration = new AdRequestConfig();
    public AdsService service;

    public static MobileAdsSettingManager getInstance() {
        return instance;
    }

    public void connect(Context context) throws RemoteException {
        if (service == null) {
            service = new AdsService();
        }
    }

    public boolean currentStatus() {
        return initialized;
    }

    /**
     * This stub never uses the context, whereas the SDK initialises with it. Here the call only
     * sets the flags, then calls the queued listeners outside the lock.
     */
    public void initialize(Context context) {
        List<InitCompleteListener> waiting;
        synchronized (lock) {
            initializing = false;
            initialized = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (InitCompleteListener listener : waiting) {
            listener.onInitializationComplete();
        }
    }
}
