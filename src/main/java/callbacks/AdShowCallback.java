/*
 * Full-screen ad callback that keeps AppOpenManager's state in step with the ad. showing becomes
 * true when the ad appears. On dismissal the owner's ad is cleared, showing goes back to false and
 * a new ad is requested. owner must be an AppOpenManager, or the cast on dismissal fails.
 */
package callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.openad.AppOpenManager;

/**
 * R8-merged full-screen ad callback. Kind 1 serves the app-open ad: while it shows the manager is
 * marked as showing; once dismissed the ad is dropped and a fresh one is loaded.
 */
public final class AdShowCallback extends FullScreenContentCallback {
    public final int kind;
    public final Object owner;

    public AdShowCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.showing = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManager manager = (AppOpenManager) owner;
        // Clearing ad before loadAd means the dismissed ad is not kept once a new load starts.
        manager.ad = null;
        AppOpenManager.showing = false;
        manager.loadAd();
    }
}
