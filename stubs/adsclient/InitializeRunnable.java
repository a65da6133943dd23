// Stand-in for Google Mobile Ads' background initialisation runnable.
package adsclient;

import android.content.Context;

public final class InitializeRunnable implements Runnable {
    private final MobileAdsSettingManager manager;
    private final Context context;

    public InitializeRunnable(MobileAdsSettingManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}
