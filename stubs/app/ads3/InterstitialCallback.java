// Stand-in for the ad library's interstitial show callback, built around the activity the ad is shown over.
package app.ads3;

import android.app.Activity;

public abstract class InterstitialCallback {
    public final Activity activity;

    public InterstitialCallback(Activity activity) {
        this.activity = activity;
    }
}
