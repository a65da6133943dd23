// Stand-in for Google Mobile Ads' FullScreenContentCallback (events of a full-screen ad on screen).
package com.google.android.gms.ads;

/**
 * Only two events here; the library's callback also has onAdFailedToShowFullScreenContent,
 * onAdClicked and onAdImpression.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
