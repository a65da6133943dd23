/*
 * Clicks every Home and ExpHome button and drawer item and records what each leads to. open() and
 * choose() note the latest dialog, click and run the looper, then hand off to opened(). opened()
 * returns the started screen's class name (or its action and data, with a link extra appended)
 * when exactly one intent was started; otherwise it returns the newly shown dialog, after
 * dismissing it. Results are compared with expected class names, browser URLs or dialog types.
 * setUp refuses purchases and writes false to the purchaseDialog preference. buy() switches
 * billing to approve and completes a monthly purchase, which unlocks the vault. The last test
 * walks the Dexter permission screen through a denial and then a grant.
 */
package com.valrovo.video.downloader;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.dialog.DialogButtonListener;
import app.premium.PremiumDialog;
import app.util.q_2;
import billing.testing.BillingConnection;

import com.karumi.dexter.DexterActivity;
import com.valrovo.video.downloader.browser.Browser;
import com.valrovo.video.downloader.downloadSupport.DownloadSupport;
import com.valrovo.video.downloader.downloads.Downloads;
import com.valrovo.video.downloader.exit.Exit;
import com.valrovo.video.downloader.expHome.ExpHome;
import com.valrovo.video.downloader.expTools.ExpTools;
import com.valrovo.video.downloader.extract.Extract;
import com.valrovo.video.downloader.home.Home;
import com.valrovo.video.downloader.languages.ui.Language;
import com.valrovo.video.downloader.merge.Merge;
import com.valrovo.video.downloader.trenzy.Trenzy;
import com.valrovo.video.downloader.trim.Trim;
import com.valrovo.video.downloader.vault.Vault;
import com.valrovo.video.downloader.whatsapp.activity.Whatsapp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import prefs.LanguageUtil;

import ui.binding.ActivityBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Every Home and ExpHome button and drawer item, the Tools screen, and the permission asked through Dexter. */
@RunWith(RobolectricTestRunner.class)
public class HomeButtonsTest {
    /**
     * The three permissions asked for together; the Dexter test expects a request of exactly this
     * many.
     */
    private static final String[] MEDIA = {Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.READ_MEDIA_AUDIO};
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The page server's base URL; the help pages are expected to load from under it.
     */
    private String server;

    @Before
    public void setUp() throws Exception {
        // Purchases are refused, so premium features answer with the premium dialog.
        BillingConnection.approvePurchasesForTest(false);
        Env.shippedConfig();
        // Points the app at the page server, which is where the help page path is loaded from.
        server = Env.server();
        // the premium offer a home screen makes once, when it first opens
        app.getSharedPreferences("purchaseDialog", 0).edit().putBoolean("purchaseDialog", false).commit();
    }

    @After
    public void tearDown() {
        // Approval is switched off again, since buy() leaves it on.
        BillingConnection.approvePurchasesForTest(false);
        Env.clean();
    }

    /** Clicks the view; returns the screen it started ("class" or "class link"), else the dialog it showed. */
    private Object open(Activity activity, View view) {
        // The dialog from before the click is kept so opened() can tell a newly shown dialog from
        // an old one.
        Dialog before = ShadowDialog.getLatestDialog();
        view.performClick();
        // 200 ms of looper time lets posted work run before the result is read.
        Env.run(200);
        return opened(activity, before);
    }

    private Object choose(Activity activity, Menu menu, int item) {
        Dialog before = ShadowDialog.getLatestDialog();
        menu.performIdentifierAction(item, 0);
        Env.run(200);
        return opened(activity, before);
    }

    private Object opened(Activity activity, Dialog before) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent != null) {
            // Exactly one screen must start per click; a second queued intent fails the test.
            assertNull(shadowOf(activity).getNextStartedActivity());
            // An intent with no component is implicit, such as ACTION_VIEW, so its action and data
            // identify it instead.
            String name = intent.getComponent() == null ? intent.getAction() + " " + intent.getData() : intent.getComponent().getClassName();
            // Browser starts carry the page in a link extra, giving the "class url" strings that
            // site() builds.
            return intent.hasExtra("link") ? name + " " + intent.getStringExtra("link") : name;
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no intent started, the click must have shown a new dialog that is still up;
        // dismissing it gives the next check a clean start.
        assertTrue(dialog != before && dialog.isShowing());
        dialog.dismiss();
        return dialog;
    }

    /** Lets the drawer's slide run to its end (each frame's computeScroll, as drawing does). */
    private static DrawerLayout settled(DrawerLayout drawer) {
        // 40 rounds of computeScroll with 50 ms each, 2 s in all; with no drawing, nothing else
        // moves the drawer's slide forward.
        for (int i = 0; i < 40; i++) {
            drawer.computeScroll();
            Env.run(50);
        }
        return drawer;
    }

    private static String site(String url) {
        return Browser.class.getName() + " " + url;
    }

    private String helpPage(Object dialog) {
        View root = ((Dialog) dialog).findViewById(R.id.webView);
        // Reads the URL that the dialog's WebView was last told to load.
        return shadowOf((WebView) root).getLastLoadedUrl();
    }

    /** Buys the monthly plan through the premium dialog that is showing (the billing stand-in told to approve). */
    private void buy() throws InterruptedException {
        // Approval is switched on before any plan is chosen.
        BillingConnection.approvePurchasesForTest(true);
        Dialog premium = ShadowDialog.getLatestDialog();
        View next = premium.findViewById(R.id.continuePurchase);
        // The plan is chosen only after the continue button's listener payload has a non-null L
        // field.
        q_2 plans = (q_2) ((DialogButtonListener) shadowOf(next).getOnClickListener()).payload;
        LinkDownloadTest.until(() -> plans.L != null);
        premium.findViewById(R.id.planMonthly).performClick();
        next.performClick();
        // Done once the subscription is recorded and another dialog has replaced the premium one;
        // that dialog is then dismissed.
        LinkDownloadTest.until(() -> LanguageUtil.isSubscribed(app) && ShadowDialog.getLatestDialog() != premium);
        ShadowDialog.getLatestDialog().dismiss();
    }

    @Test
    public void homeButtonsAndDrawerOpenTheirScreens() {
        // Granted up front, so buttons that need media access open their screens instead of the
        // permission flow.
        shadowOf(app).grantPermissions(MEDIA);
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        Env.run(200);
        ActivityBinding b = home.binding;
        assertEquals(site("https://www.dailymotion.com"), open(home, b.dailymotion));
        assertEquals(site("https://m.facebook.com/watch/"), open(home, b.facebook));
        assertEquals(site("https://instagram.com/reels/"), open(home, b.instagram));
        assertEquals(site("https://www.twitter.com/video"), open(home, b.twitter));
        assertEquals(Whatsapp.class.getName(), open(home, b.whatsapp));
        assertEquals(Trenzy.class.getName(), open(home, b.trenzy));
        assertEquals(Downloads.class.getName(), open(home, b.downloads));
        assertEquals(Extract.class.getName(), open(home, b.extract));
        assertEquals(Merge.class.getName(), open(home, b.merge));
        assertEquals(Trim.class.getName(), open(home, b.trim));
        assertEquals(DownloadSupport.class.getName(), open(home, b.downloadSupport));
        assertTrue(open(home, b.premium) instanceof PremiumDialog);
        // The help page URL is the server base plus a fixed path with lang=en.
        assertEquals(server + "Video_Downloader/UI_Cards_API/webview_index.php?lang=en", helpPage(open(home, b.info)));

        // The menu button opens the drawer, and settled() runs its slide to the end before the
        // check.
        b.menu.performClick();
        assertTrue(settled(b.drawerLayout).isDrawerOpen(GravityCompat.START));
        Menu menu = b.navigationView.getMenu();
        assertEquals(Extract.class.getName(), choose(home, menu, R.id.extractAudio));
        // Choosing an item also closes the drawer.
        assertFalse(settled(b.drawerLayout).isDrawerOpen(GravityCompat.START));
        assertEquals(Merge.class.getName(), choose(home, menu, R.id.mergeVideos));
        assertEquals(Trim.class.getName(), choose(home, menu, R.id.trimVideo));
        // Without a purchase, the vault item shows the premium dialog instead of the vault.
        assertTrue(choose(home, menu, R.id.privateVault) instanceof PremiumDialog);
        assertEquals(Language.class.getName(), choose(home, menu, R.id.language));
        Dialog location = (Dialog) choose(home, menu, R.id.downloadsLocation);
        // The location dialog's message names the Download folder under the package name.
        assertEquals("internal storage/Download/" + app.getPackageName(),
                ((TextView) location.findViewById(android.R.id.message)).getText().toString());
        // More apps is an implicit view intent to a store page, so opened() returns its action and
        // URL.
        assertEquals(Intent.ACTION_VIEW + " https://play.google.com/store/apps/developer?id=Sample+Developer",
                choose(home, menu, R.id.moreApps));
        assertEquals(Exit.class.getName(), choose(home, menu, R.id.exit));

        home.onBackPressed();
        assertEquals(Exit.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // With no active network, Trenzy shows a dialog with a refresh view instead of starting.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Dialog offline = (Dialog) open(home, b.trenzy);
        assertTrue(offline.findViewById(R.id.refresh) != null);
    }

    @Test
    public void expHomeButtonsDrawerAndToolsOpenTheirScreens() throws Exception {
        shadowOf(app).grantPermissions(MEDIA);
        ExpHome home = Robolectric.buildActivity(ExpHome.class).setup().get();
        Env.run(200);
        assertEquals(site("https://m.facebook.com/watch/"), open(home, home.binding.facebook));
        assertEquals(site("https://instagram.com/reels/"), open(home, home.binding.instagram));
        assertEquals(site("https://www.twitter.com/video"), open(home, home.binding.twitter));
        assertEquals(site("https://www.dailymotion.com"), open(home, home.binding.dailymotion));
        assertEquals(site("https://www.reddit.com/"), open(home, home.binding.reddit));
        assertEquals(site("https://rumble.com/videos?sort=views&date=today"), open(home, home.binding.rumble));
        assertEquals(Whatsapp.class.getName(), open(home, home.binding.whatsapp));
        assertEquals(DownloadSupport.class.getName(), open(home, home.binding.downloadSupport));
        assertEquals(Downloads.class.getName(), open(home, home.binding.downloads));
        assertEquals(ExpTools.class.getName(), open(home, home.binding.tools));
        assertTrue(open(home, home.binding.premium) instanceof PremiumDialog);
        assertTrue(helpPage(open(home, home.binding.info)).startsWith(server));
        assertTrue(helpPage(open(home, home.binding.help)).startsWith(server));

        home.binding.menu.performClick();
        assertTrue(settled(home.binding.drawerLayout).isDrawerOpen(GravityCompat.START));
        Menu menu = home.binding.navigationView.getMenu();
        assertEquals(Extract.class.getName(), choose(home, menu, R.id.extractAudio));
        assertEquals(Merge.class.getName(), choose(home, menu, R.id.mergeVideos));
        assertEquals(Trim.class.getName(), choose(home, menu, R.id.trimVideo));
        assertEquals(Language.class.getName(), choose(home, menu, R.id.language));
        assertTrue(choose(home, menu, R.id.downloadsLocation) instanceof Dialog);
        assertEquals(Intent.ACTION_VIEW + " https://play.google.com/store/apps/developer?id=Sample+Developer",
                choose(home, menu, R.id.moreApps));
        assertEquals(Exit.class.getName(), choose(home, menu, R.id.exit));
        assertTrue(choose(home, menu, R.id.privateVault) instanceof PremiumDialog);
        // Lets the drawer finish closing, so the back press reaches the screen itself and starts
        // Exit.
        settled(home.binding.drawerLayout);
        home.onBackPressed();
        assertEquals(Exit.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        ExpTools tools = Robolectric.buildActivity(ExpTools.class).setup().get();
        assertEquals(Extract.class.getName(), open(tools, tools.findViewById(R.id.extract)));
        assertEquals(Merge.class.getName(), open(tools, tools.findViewById(R.id.merge)));
        assertEquals(Trim.class.getName(), open(tools, tools.findViewById(R.id.trim)));
        assertEquals(Trenzy.class.getName(), open(tools, tools.findViewById(R.id.trenzy)));
        // Before the purchase, the vault tool shows the premium dialog; the second click opens it
        // again for buy().
        assertTrue(open(tools, tools.findViewById(R.id.vault)) instanceof PremiumDialog);
        tools.findViewById(R.id.vault).performClick();
        buy();
        // After the purchase, both the tool and the home drawer item open the vault itself.
        assertEquals(Vault.class.getName(), open(tools, tools.findViewById(R.id.vault)));
        assertEquals(Vault.class.getName(), choose(home, menu, R.id.privateVault));
        tools.findViewById(R.id.back).performClick();
        assertTrue(tools.isFinishing());
    }

    @Test
    public void mediaPermissionIsAskedThroughDexterAndTheScreenOpensOnlyWhenGranted() {
        // No permissions are granted here, so the downloads button goes through Dexter.
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        Env.run(200);
        // Denied first and then granted, both on the same Home.
        for (int result : new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
            home.binding.downloads.performClick();
            Env.run(200);
            Intent ask = shadowOf(home).getNextStartedActivity();
            assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
            DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
            // Drains the system permission screen's intent from the queue; it is not used.
            shadowOf(dexter).getNextStartedActivity(); // the system's permission screen
            String[] asked = shadowOf(dexter).getLastRequestedPermission().requestedPermissions;
            assertEquals(MEDIA.length, asked.length);
            int[] results = new int[asked.length];
            java.util.Arrays.fill(results, result);
            // Every requested permission gets the same result, passed back with Dexter's own
            // request code.
            dexter.onRequestPermissionsResult(shadowOf(dexter).getLastRequestedPermission().requestCode, asked, results);
            Env.run(200);
            assertTrue(dexter.isFinishing());
            Intent next = shadowOf(home).getNextStartedActivity();
            if (result == PackageManager.PERMISSION_DENIED) {
                // On denial nothing starts, and a dialog explains why the permission is needed.
                assertNull(next);
                Dialog why = ShadowDialog.getLatestDialog();
                assertTrue(why.isShowing());
                assertEquals(app.getString(R.string.StoragePermissionMSG),
                        ((TextView) why.findViewById(android.R.id.message)).getText().toString());
                why.dismiss();
            } else {
                // On grant the Downloads screen starts.
                assertEquals(Downloads.class.getName(), next.getComponent().getClassName());
            }
        }
    }
}
