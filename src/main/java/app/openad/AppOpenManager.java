/*
 * Keeps an app-open ad loaded and shows it when the process lifecycle calls onStart. Activity
 * callbacks record the last started non-splash activity as the place to show it. loadAd requests
 * an ad only when none is fresh, no load is in flight and ads are enabled. AdLoadCallback writes
 * the ad, its time and the loading flag back here. onStart shows a fresh ad when nothing is
 * showing, and otherwise calls loadAd.
 */
package app.openad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.e_2;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.w_2;

import ads.AdDisplayState;

import callbacks.AdShowCallback;

import com.google.android.gms.internal.ads.gh_2;
import com.google.android.gms.internal.ads.ii;
import com.google.android.gms.internal.ads.od_2;
import com.google.android.gms.internal.ads.zd_2;

import helpers.SplashFlags;

import f8.q_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import l.g_2;

import t5.k_2;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, e_2 {
    public final String adUnitId;
    public final String splashActivityName;
    /**
     * True from the start of a request until AdLoadCallback reports either outcome, which prevents
     * overlapping loads.
     */
    public boolean loading;
    public long loadTime;
    public final Context context;
    public od_2 ad;
    /**
     * Where onStart shows the ad; null until a non-splash activity starts.
     */
    public Activity currentActivity;

    public AppOpenManager(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.splashActivityName = "Splash";
        showing = false;
        ((Application) context).registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        // a loaded ad expires after four hours
        if ((this.ad == null || new Date().getTime() - this.loadTime >= 14400000L) && !this.loading && SplashFlags.adsEnabled) {
            this.loading = true;
            AdLoadCallback adLoadCallback = new AdLoadCallback(this);

            y7.e_2 builder = new y7.e_2();
            y7.f_2 request = new y7.f_2(builder);
            k_2.checkNotNull(context, "Context cannot be null.");
            k_2.checkNotNull(adUnitId, "adUnitId cannot be null.");
            k_2.checkMainThread("#008 Must be called on the main UI thread.");
            gh_2.a(context);
            boolean booleanValue = ((Boolean) ii.d.l()).booleanValue();
            // When both lookups yield true, the load is handed to an executor and the method
            // returns; otherwise it runs directly below.
            if (booleanValue) {
                if ((Boolean) q_2.d.c.a(gh_2.La)) {
                    j8.b_2.b.execute(new g_2(context, adUnitId, request, adLoadCallback, 3, 0));
                    return;
                }
            }
            new zd_2(context, adUnitId, request.a, 3, adLoadCallback).a();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Cleared whichever activity is destroyed, so onStart falls back to loadAd until another
        // activity starts.
        this.currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // An activity whose simple class name is exactly Splash is never recorded, so no ad is
        // shown over it.
        if (!Intrinsics.areEqual(activity.getClass().getSimpleName(), this.splashActivityName)) {
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onStart(w_2 owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Log.d("gsfgdf", this.context.getClass().getSimpleName());
        // Example: an ad loaded three hours ago is 10,800,000 ms old, which is below 14,400,000,
        // so it may be shown.
        if (SplashFlags.adsEnabled && !showing && this.ad != null && new Date().getTime() - this.loadTime < 14400000L) {
            Activity activity = this.currentActivity;
            if (activity != null && !AdDisplayState.showing) {
                // Set before show so later onStart calls skip showing; nothing in this class
                // resets it.
                showing = true;
                AdShowCallback showCallback = new AdShowCallback(1, this);
                od_2 ad = this.ad;
                if (ad != null) {
                    ad.b.L = showCallback;
                }
                if (ad != null) {
                    ad.show(activity);
                }
                return;
            }
        }
        // Reached whenever no ad is shown; loadAd returns early by itself if the ad is fresh or a
        // load is in flight.
        loadAd();
    }

    /**
     * Static, so every instance shares it, and each constructor resets it to false.
     */
    public static boolean showing;
}
