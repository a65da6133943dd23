/*
 * Checks the exit screen and the app-open ad using the app's real activities under Robolectric.
 * The first test shows that Home's back press and the drawer's exit item both start Exit, even
 * with no remote config loaded. It also shows that, with ads enabled and no fill, the Exit ad
 * frame ends hidden, and that both of the screen's buttons finish it. The second test runs the
 * process-start provider and a full Splash-to-Home start, then sends Home to the background and
 * back twice, counting "failed" log lines under the asfs tag.
 */
package com.valrovo.video.downloader;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.valrovo.video.downloader.exit.Exit;
import com.valrovo.video.downloader.home.Home;
import com.valrovo.video.downloader.splash.Splash;

import app.state.AppState;

import billing.testing.BillingConnection;

import helpers.SplashFlags;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import prefs.LanguageUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The exit screen with its native ad, and the app-open ad on coming back to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Purchases are refused, so the user counts as unpaid.
        BillingConnection.approvePurchasesForTest(false);
    }

    private String next() {
        // Takes the next started activity off the application's queue; this throws
        // NullPointerException if nothing was started.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    private static long appOpenFailures() {
        // Counts failed loads logged so far. The count never shrinks, so checks compare values
        // taken before and after.
        return ShadowLog.getLogsForTag("asfs").stream().filter(log -> log.msg.equals("failed")).count();
    }

    @Test
    public void backOnHomeAndTheDrawerOpenTheExitScreenWhoseAdFrameHidesWithNoFill() throws Exception {
        Env.shippedConfig();
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.onBackPressed();
        assertEquals(Exit.class.getName(), next());
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.exit, 0);
        // The drawer item's action goes through the looper, so 100 ms pass before the intent is
        // read.
        Env.run(100);
        assertEquals(Exit.class.getName(), next());
        // before the remote config has loaded, the drawer's exit opens the screen all the same
        AppState.remoteConfig = null;
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.exit, 0);
        Env.run(100);
        assertEquals(Exit.class.getName(), next());

        // as the start leaves it for an unpaid user
        SplashFlags.setAdsEnabled(app, true);
        Exit exit = Robolectric.buildActivity(Exit.class).setup().get();
        // One second of looper time lets the ad request end with no fill; the shimmer view is
        // still inside the frame, and the frame itself is GONE.
        Env.run(1000);
        View frame = exit.findViewById(R.id.adNativeExit);
        assertNotNull("the shimmer stood in while the ad was asked for", frame.findViewById(R.id.shimmerBackground));
        assertEquals(View.GONE, frame.getVisibility());
        // stay and exitApp each finish the screen they are on, so each is checked on its own
        // instance.
        exit.findViewById(R.id.stay).performClick();
        assertTrue(exit.isFinishing());
        Exit leave = Robolectric.buildActivity(Exit.class).setup().get();
        leave.findViewById(R.id.exitApp).performClick();
        assertTrue(leave.isFinishing());
    }

    @Test
    public void anAppOpenAdIsTriedEachTimeTheAppComesBack() {
        // The lifecycle provider runs before Splash so the process lifecycle is tracked for
        // foreground changes.
        Env.processStart();
        // With onboarding already marked as shown, the splash hands over to the screen that Home
        // is then built from.
        LanguageUtil.markOnboardingShown(app);
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
        // Allows up to 15 s of looper time for the splash to finish.
        for (int i = 0; i < 150 && !splash.get().isFinishing(); i++) {
            Env.run(100);
        }
        ActivityController<Home> home = Robolectric.buildActivity(Home.class, shadowOf(app).getNextStartedActivity()).setup();
        // Destroying the splash after Home is set up leaves Home as the only live activity.
        splash.pause().stop().destroy();
        Env.run(1000);
        // each return to the foreground tries a load (no fill); managers of earlier tests in this process may try too
        for (int back = 1; back <= 2; back++) {
            long tried = appOpenFailures();
            home.pause().stop();
            Env.run(1000);
            // Going to the background alone adds no failures.
            assertEquals(tried, appOpenFailures());
            home.restart().resume();
            Env.run(500);
            // Returning must add at least one failure; greater-than is used instead of equality
            // because managers from earlier tests may log too.
            assertTrue(appOpenFailures() > tried);
        }
    }
}
