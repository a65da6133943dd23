package app.splash;

import com.valrovo.video.downloader.splash.Splash;

import ads.AdLoadListener;

/**
 * Passed along with the splash interstitial: once the ad has loaded or failed to load, the next
 * timer tick leaves the splash.
 */
public final class SplashHolder implements AdLoadListener {
    public final Splash splash;

    public SplashHolder(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onAdLoaded() {
        splash.hasNavigated = true;
    }

    @Override
    public void onAdFailedToLoad(String error) {
        splash.hasNavigated = true;
    }
}
