/*
 * Starts the Splash activity and checks both where it leads and what it sets up on the way. On the
 * first run it loads the config, checks the subscription, sets the ads flag, creates the "vd"
 * notification channel and topic, starts the messaging service and logs a first-time event. A
 * later run goes to the home screen the config names. Other tests cover the offline dialog, shared
 * text reaching the clipboard, a stored purchase found at start, and the ExpHome branch. launch
 * builds the splash and advances the main looper until the splash starts another activity. Stored
 * preferences last between launches in one test, which is why a second launch counts as a later
 * run.
 */
package com.valrovo.video.downloader;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import app.state.AppState;

import billing.testing.BillingConnection;

import com.google.firebase.messaging.FirebaseMessaging;
import com.mobi.pixels.firebase.Messaging;
import com.valrovo.video.downloader.exit.Exit;
import com.valrovo.video.downloader.expHome.ExpHome;
import com.valrovo.video.downloader.home.Home;
import com.valrovo.video.downloader.languages.ui.Language;
import com.valrovo.video.downloader.remoteConfig.RemoteConfig;
import com.valrovo.video.downloader.splash.Splash;

import helpers.SplashFlags;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import prefs.LanguageUtil;

import purchase.PurchaseHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start, from the splash to the first screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The billing stand-in's test hook is process-wide: no test leaves a purchase behind. */
    @Before
    @After
    public void resetBilling() {
        BillingConnection.approvePurchasesForTest(false);
    }

    /**
     * Starts the splash and runs it until it leaves; returns the next screen. The clock runs 10 s at
     * most, short of the 12 s countdown, so the splash must leave on the answers of the
     * subscription check (background thread), consent and the ad (no fill).
     */
    private Intent launch(Intent intent) throws InterruptedException {
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class, intent).setup();
        // 500 rounds of 20 ms make 10 s of main-looper time. The 10 ms real sleep lets the
        // subscription check on its background thread answer. getNextStartedActivity removes the
        // intent it returns, so each launch sees only its own.
        for (int i = 0; i < 500; i++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                // The splash must finish as it moves on, so it is not left behind the next screen.
                assertTrue(splash.get().isFinishing());
                return next;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        // null means no screen was started within the 10 s of looper time.
        return null;
    }

    private Intent launch() throws InterruptedException {
        return launch(new Intent(app, Splash.class));
    }

    @Test
    public void firstRunGoesToLanguageLaterRunsToTheHomeTheShippedConfigNames() throws Exception {
        // left from an earlier run: the start loads the config again and asks billing, which owns nothing
        AppState.remoteConfig = new RemoteConfig(false, 2, 0, false, false, true, true, true, true, true, true, false);
        // Subscribed is preset to true and ads to false, so the checks below show that the start
        // overwrote both from billing and the config.
        LanguageUtil.setSubscribed(app, true);
        SplashFlags.setAdsEnabled(app, false);
        Intent next = launch();
        assertEquals(Language.class.getName(), next.getComponent().getClassName());
        // A first run leads to the language screen, tagged as the first onboarding.
        assertEquals("first", next.getStringExtra("onboarding"));
        RemoteConfig loaded = AppState.remoteConfig;
        // The preset config differs from the shipped one, so this equality proves that the start
        // loaded the config again.
        assertEquals(Env.shippedConfig(), loaded);
        assertFalse(LanguageUtil.isSubscribed(app));
        assertEquals(Env.shippedConfig().getAppAds(), SplashFlags.adsEnabled);
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("vd"));
        assertTrue(FirebaseMessaging.getInstance().topics.contains("vd"));
        assertEquals(Messaging.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(com.bumptech.glide.EventLogger.events.contains("V4036_SplashFirstTimeWithInternet"));

        next = launch();
        // The second launch is a later run, and its target depends on the config: launch-home
        // value 1 leads to ExpHome, any other value to Home.
        Class<?> home = Env.shippedConfig().getLaunchHomeScreen() == 1 ? ExpHome.class : Home.class;
        assertEquals(home.getName(), next.getComponent().getClassName());
        assertTrue(com.bumptech.glide.EventLogger.events.contains("V4036_SplashSecondTimeOnwardsWithInternet"));
    }

    @Test
    public void offlineShowsTheNoInternetDialogAndGoesNowhere() throws InterruptedException {
        // A null active network makes the device offline for the splash's connectivity check.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
        ImageView icon = splash.get().findViewById(R.id.icon);
        // Up to 100 rounds wait for the icon to load before the longer run below.
        for (int i = 0; i < 100 && icon.getDrawable() == null; i++) {
            Env.run(50);
            Thread.sleep(20);
        }
        // Three more seconds pass so that any delayed move to another screen would have happened
        // before the null check.
        Env.run(3000);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNotNull("the icon is shown", icon.getDrawable());
        assertEquals("Version 4.0.36", ((TextView) splash.get().findViewById(R.id.version)).getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.close));
        // Refresh closes this dialog at once; the new one appears only after Env.run.
        dialog.findViewById(R.id.refresh).performClick();
        assertFalse(dialog.isShowing());
        Env.run(100);
        // refresh runs the splash again: offline still, the dialog comes back
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void sharedTextLandsOnTheClipboard() {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://example.com/v/1");
        // Resolving the implicit intent checks that the manifest sends shared plain text to
        // Splash. The intent is then made explicit so the splash is built with it.
        ResolveInfo target = app.getPackageManager().resolveActivity(share, 0);
        assertEquals(Splash.class.getName(), target.activityInfo.name);
        Robolectric.buildActivity(Splash.class, share.setClassName(app, target.activityInfo.name)).setup();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.com/v/1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aSubscriptionBoughtEarlierIsFoundAtTheStartAndTurnsTheAdsOff() throws Exception {
        // Onboarding is marked as shown so the later launch takes the path of a returning user.
        LanguageUtil.markOnboardingShown(app);
        BillingConnection.approvePurchasesForTest(true);
        // The premium dialog is opened from an Exit activity only as a host; with approval on, the
        // yearly purchase below is recorded by the billing connection.
        PurchaseHelper.INSTANCE.showPurchaseDialog(Robolectric.buildActivity(Exit.class).setup().get());
        Env.run(300);
        Dialog premium = ShadowDialog.getLatestDialog();
        premium.findViewById(R.id.planYearly).performClick();
        premium.findViewById(R.id.continuePurchase).performClick();
        Env.run(300);
        // as after a new install: the store still holds the purchase
        LanguageUtil.setSubscribed(app, false);
        SplashFlags.setAdsEnabled(app, true);
        launch();
        assertTrue(LanguageUtil.isSubscribed(app));
        assertFalse(SplashFlags.adsEnabled);
    }

    @Test
    public void launchHomeScreenOneLeadsToExpHome() {
        LanguageUtil.markOnboardingShown(app);
        // Offline, the splash moves nowhere on its own, so the only activity started is the one
        // from the direct call below.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // The config is set after setup and just before moveToNextScreen, so this config is the
        // one that call sees.
        AppState.remoteConfig = new RemoteConfig(true, 1, 30, true, true, false, false, false, false, false, false, true);
        Splash.moveToNextScreen(splash);
        assertEquals(ExpHome.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
