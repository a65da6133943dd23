// Stand-in for the ad library's interstitial load callback (ad loaded / failed to load).
package ads;

public interface AdLoadListener {
    void onAdLoaded();

    void onAdFailedToLoad(String error);
}
