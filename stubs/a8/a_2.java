// Stand-in for Google Mobile Ads' AppOpenAd.AppOpenAdLoadCallback under its R8 name
// (s = onAdFailedToLoad, t = onAdLoaded).
package a8;

public abstract class a_2 {
    public abstract void s(y7.k_2 loadAdError);

    public abstract void t(Object ad);
}
