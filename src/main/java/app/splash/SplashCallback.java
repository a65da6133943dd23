/*
 * Splash-screen callback taking one argument, whose action is picked by kind. Kind 0 turns a
 * countdown tick into a percentage and leaves the splash once hasNavigated is set; kind 1 takes
 * the subscription product list, sets the subscribed and ads-enabled flags and starts ad setup;
 * any other kind ignores its boolean, creates the app-open ad manager, resumes the timer and shows
 * the splash interstitial, whose SplashHolder later sets hasNavigated.
 */
package app.splash;

import android.os.Handler;

import com.valrovo.video.downloader.R;
import com.valrovo.video.downloader.splash.Splash;

import app.openad.AppOpenManager;
import app.util.VideoScanner;

import ads.AdManager;
import kotlin.jvm.internal.Intrinsics;
import functions.Function1;

import helpers.SplashFlags;

import app.state.AppState;

import java.util.List;

import com.valrovo.video.downloader.databinding.ActivitySplashBinding;

import prefs.LanguageUtil;

import kotlin.Unit;

public final class SplashCallback extends VideoScanner implements Function1 {
    public final Splash splash;
    public final int kind;
    public SplashCallback(Splash splash, int kind){
        super(1);
        this.kind = kind;
        this.splash = splash;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind){
            case 0:{
                final long millisUntilFinished = ((Number) obj).longValue();
                // Percent of the fixed 12000 ms countdown elapsed, e.g. 9000 ms left gives 3000 /
                // 12000 * 100 = 25.
                final int progress = (int) ((12000L - millisUntilFinished) / 12000.0f * 100);
                ActivitySplashBinding binding ;
                binding = splash.binding;
                if (binding == null) {
                    // Throws here if the splash binding has not been set yet.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                binding.percentText.setText(progress + "%");
                if (splash.hasNavigated) {
                   // Cleared first so only one tick leaves the splash; the posted kind 3 runnable
                   // stops the timer 200 ms later.
                   splash.hasNavigated = false;
                   new Handler().postDelayed(new SplashRunnable(splash,3), 200L);
                   Splash.moveToNextScreen(splash);
                }
                return Unit.INSTANCE;
            }
            case 1:{
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // A non-empty list marks the user subscribed and turns ads off; an empty one takes
                // the ad switch from AppState.remoteConfig, which must already be loaded.
                if (!list.isEmpty()) {
                    LanguageUtil.setSubscribed(splash, true);
                    SplashFlags.setAdsEnabled(splash, Boolean.FALSE);
                    Splash.initAds(splash);
                } else {
                    LanguageUtil.setSubscribed(splash, false);
                    SplashFlags.setAdsEnabled(splash, AppState.remoteConfig.getAppAds());
                    Splash.initAds(splash);

                }
                return Unit.INSTANCE;
            }
            default:{
                ((Boolean) obj).booleanValue();
                new AppOpenManager(splash.getApplicationContext(), splash.getString(R.string.Id_OpenApp));
                // Kind 5 falls to the default branch of SplashRunnable, restarting the timer from
                // its remaining time.
                new Handler().postDelayed(new SplashRunnable(splash,5), 200L);
                AdManager.showInterstitial(splash, splash.getString(R.string.Id_Interstitial_Splash), new SplashHolder(splash));
                return Unit.INSTANCE;
            }
        }

    }
}
