// Stand-in for Google Mobile Ads' AppOpenAd.AppOpenAdLoadCallback under its R8 name.
package a8;

public abstract class a_2 {
    public abstract void onAdFailedToLoad(y7.k_2 loadAdError);

    public abstract void onAdLoaded(Object ad);
}
