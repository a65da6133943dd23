/*
 * Checks that premium gates the vault and the 720p quality on Home. With purchases not approved,
 * the premium dialog appears at both gates and nothing is started or downloaded. With
 * test-approved purchases, buying the monthly plan marks the user subscribed, turns ads off,
 * reloads Home and opens both gates. setUp and tearDown reset the process-wide billing approval
 * and the Env state, so no test depends on another. buyMonthly, qualities and row drive the dialog
 * and the quality sheet through their views.
 */
package com.valrovo.video.downloader;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.premium.PremiumDialog;

import billing.testing.BillingConnection;

import com.valrovo.video.downloader.home.Home;
import com.valrovo.video.downloader.splash.Splash;
import com.valrovo.video.downloader.vault.Vault;

import helpers.SplashFlags;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Premium, its purchase flow and its gates (the vault, premium qualities). */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Purchases start unapproved, so only a test that calls approvePurchasesForTest(true) can
        // buy.
        BillingConnection.approvePurchasesForTest(false);
        Env.shippedConfig();
        // The permissions are granted before any activity starts, so the flows run with them
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_AUDIO);
    }

    @After
    public void tearDown() {
        BillingConnection.approvePurchasesForTest(false);
        Env.clean();
    }

    private static void click(android.view.View view) {
        view.performClick();
        // Each click is followed by 300 ms of Env.run, so the dialogs and screens it opens are in
        // place before the next check.
        Env.run(300);
    }

    /** Picks the monthly plan in the open premium dialog and continues to the billing flow. */
    private static PremiumDialog buyMonthly() {
        // The cast fails unless the last dialog opened is the premium one.
        PremiumDialog premium = (PremiumDialog) ShadowDialog.getLatestDialog();
        assertTrue(premium.isShowing());
        // The plan is chosen before continuing, so the purchase is made for the monthly plan.
        click(premium.findViewById(R.id.planMonthly));
        click(premium.findViewById(R.id.continuePurchase));
        return premium;
    }

    /** Types the link of a page with a 720p (premium) and a 360p video on Home; returns the sheet's rows. */
    private static RecyclerView qualities(Home home) throws Exception {
        // Both videos are served before the page that names them, so its two sources point at
        // files that exist.
        Env.page("hd.mp4", "video");
        Env.page("sd.mp4", "video");
        String page = Env.page("two.html", "<video><source src=\"hd.mp4\" label=\"720p\"><source src=\"sd.mp4\" label=\"360p\"></video>");
        home.binding.linkInput.setText(page);
        // The link is typed first; the pulse view's click then starts the lookup of the page.
        home.binding.pulseView.performClick();
        // Polls up to 100 times 100 ms until the item list exists and shows one row for each
        // source. The null check comes first because the binding is created only once results
        // arrive.
        for (int i = 0; i < 100 && (home.itemListBinding == null || home.itemListBinding.recyclerView.getChildCount() < 2); i++) {
            Env.run(100);
        }
        return home.itemListBinding.recyclerView;
    }

    /** The row of the quality with the given label. */
    private static android.view.View row(RecyclerView rows, String quality) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView label = rows.getChildAt(i).findViewById(R.id.quality);
            // contains is used, so "720" matches a label such as "720p".
            if (label.getText().toString().contains(quality)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + quality);
    }

    @Test
    public void unpaidUserMeetsThePromptAtTheVaultAndAtAPremiumQuality() throws Exception {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        click(home.binding.vault);
        PremiumDialog premium = buyMonthly();
        // Unapproved billing leaves the plans on screen, leaves the user unsubscribed and starts
        // no screen, so the vault stays shut.
        assertTrue("the billing stand-in answers unpaid: the plans stay", premium.isShowing());
        assertFalse(LanguageUtil.isSubscribed(app));
        assertNull(shadowOf(app).getNextStartedActivity());
        // The dialog is closed first, so the check after the quality tap sees a newly opened
        // premium dialog.
        premium.findViewById(R.id.closePremium).performClick();

        click(row(qualities(home), "720"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof PremiumDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // No request reached the DownloadManager, so the premium quality was blocked, not just
        // prompted.
        assertEquals(0, shadowOf(app.getSystemService(DownloadManager.class)).getRequestCount());
    }

    @Test
    public void aTestMadePurchaseOpensTheVaultAndThePremiumQualities() throws Exception {
        ActivityController<Home> controller = Robolectric.buildActivity(Home.class).setup();
        Home home = controller.get();
        // Ads are switched on first, so the false below shows that the purchase turned them off.
        SplashFlags.setAdsEnabled(app, true);
        // Approval must be set before buyMonthly, because the purchase is answered when continue
        // is pressed.
        BillingConnection.approvePurchasesForTest(true);
        click(home.binding.vault);
        PremiumDialog premium = buyMonthly();
        assertFalse(premium.isShowing());
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success.isShowing());
        assertEquals(app.getString(R.string.purchaseSuccessText), ((TextView) success.findViewById(R.id.purchaseSuccessText)).getText().toString());
        assertTrue(LanguageUtil.isSubscribed(app));
        assertFalse(SplashFlags.adsEnabled);
        click(success.findViewById(R.id.next));
        // next recreates the activity, so the controller now holds a new instance and the old home
        // is gone.
        assertNotSame("next reloads the screen", home, controller.get());

        home = controller.get();
        click(home.binding.vault);
        assertEquals(Vault.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        click(row(qualities(home), "720"));
        DownloadManager downloads = app.getSystemService(DownloadManager.class);
        // Exactly one request is made, for hd.mp4, the 720p source.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertTrue(shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString().endsWith("hd.mp4"));
    }
}
