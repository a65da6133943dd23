/*
 * Drives the supported-sites screen under Robolectric against the local page server. Each test
 * opens the activity and runs the main looper until its loading view is gone, then taps a card to
 * reach that card's link dialog. open() and submit() hold this shared sequence. submit() lays out
 * the card list first, because a RecyclerView binds no view holders until it has been measured and
 * laid out. The tests check three paths: a good link closes the dialog and leads to a qualities
 * list whose tap enqueues a DownloadManager request; bad or offline links are refused; and a
 * timed-out or offline card fetch leaves no cards.
 */
package com.valrovo.video.downloader;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovo.video.downloader.downloadSupport.DownloadSupport;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Download support, the supported-sites cards and their link dialog. */
@RunWith(RobolectricTestRunner.class)
public class DownloadSupportTest {
    /**
     * The Robolectric application, used to read string resources and to reach the shadowed system
     * services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Deletes the app's public download folder so files written by one test never show up in
        // the next.
        Env.clean();
    }

    /** Opens the screen as the home screen's "download support" does; waits for the cards. */
    private static DownloadSupport open() throws Exception {
        // Starts the page server once per JVM and clears the cached Retrofit, so the screen builds
        // a client for that server when it fetches its cards.
        Env.server();
        // The remote config goes into AppState before the activity is built, so it is in place
        // when the screen sets up.
        Env.shippedConfig();
        DownloadSupport support = Robolectric.buildActivity(DownloadSupport.class).setup().get();
        // Polls at most 100 rounds of 100 ms (10 s of looper time) until the loading view is GONE;
        // the card list arrives asynchronously, so the looper must be run for it to land.
        for (int i = 0; i < 100 && support.findViewById(R.id.loading).getVisibility() != View.GONE; i++) {
            Env.run(100);
        }
        return support;
    }

    private static void layOut(View view) {
        // Width is exactly 1080 and height at most 1920, so holders exist only for rows that fit;
        // without this, findViewHolderForAdapterPosition returns null.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, 1920);
    }

    /** Taps a card, types the link into the dialog it opens and taps its download button. */
    private static Dialog submit(DownloadSupport support, int card, String link) {
        RecyclerView cards = support.findViewById(R.id.recycler);
        layOut(cards);
        // The click goes to the inner card view of the row at the given adapter position, so that
        // position must be one the 1920-pixel layout has bound.
        cards.findViewHolderForAdapterPosition(card).itemView.findViewById(R.id.card).performClick();
        // The dialog is taken as the latest one shown, so no other dialog may open between the
        // click and this line.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.linkInput)).setText(link);
        // pulseView acts as the dialog's download button; the 100 ms run afterwards lets a toast
        // or a follow-up dialog appear before the caller checks.
        dialog.findViewById(R.id.pulseView).performClick();
        Env.run(100);
        return dialog;
    }

    @Test
    public void cardLinkGoesThroughTheQualitiesSheetAndIsDownloaded() throws Exception {
        // Two 4096-byte files back the page's two sources; the server serves them from PAGES, so
        // both source links resolve.
        Files.write(new File(Env.PAGES, "support.webm").toPath(), new byte[4096]);
        Files.write(new File(Env.PAGES, "support.mp4").toPath(), new byte[4096]);
        // Env.page returns the page's full URL, which is what the user would paste into the
        // dialog.
        String page = Env.page("support.html", "<video><source src=\"support.webm\"><source src=\"support.mp4\"></video>");
        DownloadSupport support = open();
        RecyclerView cards = support.findViewById(R.id.recycler);
        // Eight cards are expected once loading has ended.
        assertEquals(8, cards.getAdapter().getItemCount());
        layOut(cards);
        ImageView icon = cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.platformIcon);
        // The card icon loads asynchronously, so the looper runs until a drawable arrives or 10 s
        // pass.
        for (int i = 0; i < 100 && icon.getDrawable() == null; i++) {
            Env.run(100);
        }
        assertNotNull("the card's icon is shown", icon.getDrawable());

        Dialog linkDialog = submit(support, 0, page);
        // Card 0's dialog is titled with its site name, and the dialog is closed once the link is
        // accepted.
        assertEquals("Facebook", ((TextView) linkDialog.findViewById(R.id.title)).getText().toString());
        assertFalse(linkDialog.isShowing());
        // The qualities sheet and its adapter are filled only after the page is fetched and
        // parsed, so both the holder and the adapter are polled for.
        for (int i = 0; i < 100 && (support.downloadButtonHolder == null || support.downloadButtonHolder.recyclerView.getAdapter() == null); i++) {
            Env.run(100);
        }
        RecyclerView qualities = support.downloadButtonHolder.recyclerView;
        // The page has two sources but only one row appears, and tapping that row downloads the
        // mp4 one.
        assertEquals(1, qualities.getAdapter().getItemCount());
        layOut(qualities);
        qualities.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDownloadManager manager = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, manager.getRequestCount());
        // The request's URI is the page URL with the file name swapped: a URL ending in
        // support.html becomes the same URL ending in support.mp4, so the source is downloaded and
        // not the page.
        assertEquals(page.replace("support.html", "support.mp4"), shadowOf(manager.getRequest(0)).getUri().toString());
    }

    @Test
    public void linkDialogRefusesEmptyOtherSchemesYouTubeAndOffline() throws Exception {
        DownloadSupport support = open();
        // Card 7 is the last of the eight. An empty link gives the no_link toast, and the dialog
        // stays open for another try.
        Dialog dialog = submit(support, 7, "");
        assertEquals(app.getString(R.string.no_link), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Each submit taps the card again and fills a fresh dialog; a link with an ftp scheme gets
        // the incorrect_link toast.
        submit(support, 7, "ftp://example.org/v.mp4");
        assertEquals(app.getString(R.string.incorrect_link), ShadowToast.getTextOfLatestToast());
        // This host gets its own youtubeRestriction toast rather than the incorrect-link one.
        submit(support, 7, "https://youtu.be/x");
        assertEquals(app.getString(R.string.youtubeRestriction), ShadowToast.getTextOfLatestToast());
        // With no active network, a well-formed link still fails the connectivity check: a dialog
        // with a refresh view appears, and no qualities sheet is ever created.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        submit(support, 7, "https://example.org/v.mp4");
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.refresh));
        assertNull(support.downloadButtonHolder);
    }

    @Test
    public void cardsNotLoadedWhenUnansweredOrOffline() throws Exception {
        // The working URL is kept so the finally block can restore it for later tests in this JVM.
        String base = Env.server();
        Env.shippedConfig();
        // server_url is pointed at a port that was just closed, and the cached Retrofit is
        // cleared, so the activity's client targets an address where nothing answers.
        System.setProperty("server_url", Env.unreachable());
        api.RetrofitProvider.retrofit = null;
        try {
            DownloadSupport support = Robolectric.buildActivity(DownloadSupport.class).setup().get();
            // Waits up to 10 s for any toast to appear; it must be TimeOut, and the loading view
            // must be hidden afterwards.
            for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
                Env.run(100);
            }
            assertEquals(app.getString(R.string.TimeOut), ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, support.findViewById(R.id.loading).getVisibility());
        } finally {
            // Restoring the property and clearing Retrofit again means the next client is built
            // for the working server.
            System.setProperty("server_url", base);
            api.RetrofitProvider.retrofit = null;
        }

        // When the app is offline from the start, the activity shows the refresh dialog and never
        // sets an adapter on its card list.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        DownloadSupport offline = Robolectric.buildActivity(DownloadSupport.class).setup().get();
        Env.run(500);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.refresh));
        assertNull(((RecyclerView) offline.findViewById(R.id.recycler)).getAdapter());
    }
}
