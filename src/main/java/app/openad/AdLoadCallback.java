/*
 * Handles the result of one ad load for an AppOpenManager. Failure only clears the manager's
 * loading flag. Success stores the ad and its load time, then clears loading so loadAd can run
 * again.
 */
package app.openad;

import android.util.Log;

import com.google.android.gms.internal.ads.od_2;

import java.util.Date;

import y7.k_2;

public final class AdLoadCallback extends a8.a_2 {
    public final AppOpenManager manager;

    public AdLoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(k_2 loadAdError) {
        Log.d("asfs", "failed");
        this.manager.loading = false;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        od_2 ad = (od_2) obj;
        Log.d("asfs", "loaded");
        AppOpenManager manager = this.manager;
        manager.ad = ad;
        // Epoch milliseconds; loadAd and onStart compare against this time to decide whether the
        // ad is still fresh.
        manager.loadTime = new Date().getTime();
        manager.loading = false;
    }
}
