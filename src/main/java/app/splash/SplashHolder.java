package app.splash;

import com.valrovo.video.downloader.splash.Splash;

/**
 * Only carries the Splash reference passed along with the splash interstitial.
 */
public final class SplashHolder {
    public final Splash splash;

    public SplashHolder(Splash splash) {
        this.splash = splash;
    }
}
