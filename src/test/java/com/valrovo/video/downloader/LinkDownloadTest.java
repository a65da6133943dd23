/*
 * Drives the link download flow of Home and ExpHome under Robolectric. Env serves pages whose URLs
 * Env.page returns, and setUp grants media and notification permissions and empties the static
 * DownloadQueue.downloads. A test enters or pastes a link and presses the fetch control. It waits
 * with until for the activity's qualities sheet, then picks a row and checks the single
 * DownloadManager request. It then sets that request's bytes or status on the shadow and advances
 * the looper, so the progress sheet reacts. Other tests check the toasts for refused or empty
 * links and the clipboard check done when a home screen opens.
 */
package com.valrovo.video.downloader;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.queue.DownloadQueue;

import com.example.mobivideoplayer.activities.MobiVideoPlayer;
import com.gowtham.library.ui.ActivityVideoTrimmer;
import com.valrovo.video.downloader.expHome.ExpHome;
import com.valrovo.video.downloader.home.Home;
import com.valrovo.video.downloader.merge.Merge;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import ui.binding.ItemListBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A link on Home / ExpHome -> its qualities from the server stand-in -> a download with its
 * progress sheet; the finished sheet's buttons; a copied link noticed when a home opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkDownloadTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Expected download folder: the public Download directory, a folder named after the package,
     * then the package name plus "_Videos". For a package p this is
     * /storage/emulated/0/Download/p/p_Videos/.
     */
    private final String videos = "/storage/emulated/0/Download/" + app.getPackageName() + "/" + app.getPackageName() + "_Videos/";

    @Before
    public void setUp() throws Exception {
        Env.shippedConfig();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.READ_MEDIA_AUDIO);
        // The list is static, so it is cleared to make the size checks count only this test's
        // downloads.
        DownloadQueue.downloads.clear();
    }

    @After
    public void tearDown() {
        Env.clean();
    }

    /** A page with a 360p and a 720p source, both served beside it. */
    private static String page() throws Exception {
        // 2048 NUL chars turned into 'x' give a 2048-byte body. The app shows that as "2.0 KB"
        // (2048 / 1024); the 720p file is twice that size.
        Env.page("clip360.mp4", new String(new char[2048]).replace('\0', 'x'));
        Env.page("clip720.mp4", new String(new char[4096]).replace('\0', 'x'));
        // The sources are relative, so the app resolves them against the page URL. The tests
        // rebuild that URI by replacing watch.html with the file name.
        return Env.page("watch.html", "<html><head><title>Clip</title></head><body><video>"
                + "<source src=\"clip360.mp4\" label=\"360p\"><source src=\"clip720.mp4\" label=\"720p\">"
                + "</video></body></html>");
    }

    /** Runs the main looper until done holds, giving background work up to about 20 s. */
    static void until(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds of 50 ms of looper time plus a 50 ms real sleep, so threads off the
        // main looper also get time. The assert below fails the test if the condition never held.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Env.run(50);
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Waits for the qualities sheet to list its rows; returns the list, laid out. */
    private static RecyclerView qualities(Supplier<ItemListBinding> sheet) throws InterruptedException {
        // Both must hold: the binding can exist before its adapter is set.
        until(() -> sheet.get() != null && sheet.get().recyclerView.getAdapter() != null);
        RecyclerView list = sheet.get().recyclerView;
        // A RecyclerView that was never laid out binds no holders. Measuring unspecified and
        // laying out at 1000x2000 binds rows 0 and 1, so the lookups do not return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private DownloadManager.Request onlyRequest() {
        ShadowDownloadManager manager = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        // Exactly one enqueued request, so a repeated enqueue also fails here.
        assertEquals(1, manager.getRequestCount());
        return manager.getRequest(0);
    }

    private void copy(String text) {
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", text));
    }

    @Test
    public void homePastedLinkListsQualitiesAndDownloadsThePick() throws Exception {
        String url = page();
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // Lets work posted while Home opened run before the clipboard changes, so the paste button
        // is what fills the field.
        Env.run(200);
        copy(url);
        home.binding.pasteURL.performClick();
        assertEquals(url, home.binding.linkInput.getText().toString());
        assertEquals(View.VISIBLE, home.binding.clear.getVisibility());
        home.binding.pulseView.performClick();
        RecyclerView list = qualities(() -> home.itemListBinding);
        assertEquals(2, list.getAdapter().getItemCount());
        // Rows keep the order of the page's sources, 360p then 720p.
        assertEquals("720p", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.quality));
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("360p", text(first, R.id.quality));
        assertEquals("2.0 KB", text(first, R.id.size));
        assertEquals("mp4", text(first, R.id.type));

        first.performClick();
        DownloadManager.Request request = onlyRequest();
        assertEquals(url.replace("watch.html", "clip360.mp4"), shadowOf(request).getUri().toString());
        String destination = shadowOf(request).getDestination().getPath();
        // The file name is only digits plus ".mp4", inside the videos folder.
        assertTrue(destination, destination.matches(videos + "\\d+\\.mp4"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("2.0 KB", text(sheet.getWindow().getDecorView(), R.id.size));
        // 40 of 100 bytes must show as "40%". The 1100 ms of looper time below is what the sheet
        // gets to read the new counts.
        shadowOf(request).setTotalSize(100);
        shadowOf(request).setBytesSoFar(40);
        shadowOf(request).setStatus(DownloadManager.STATUS_RUNNING);
        Env.run(1100);
        assertEquals("40%", text(sheet.getWindow().getDecorView(), R.id.downloadedSize));

        // Closing the sheet keeps the download: it stays queued with the same path, and a toast
        // says so.
        sheet.findViewById(R.id.close).performClick();
        assertFalse(sheet.isShowing());
        assertEquals(1, DownloadQueue.downloads.size());
        assertEquals(destination, DownloadQueue.downloads.get(0).path);
        assertEquals(app.getString(R.string.downloadingInBackground), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedLinksFetchNothing() throws Exception {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        Env.run(200);
        home.binding.linkInput.setText("https://example.org/v.mp4");
        home.binding.clear.performClick();
        assertEquals("", home.binding.linkInput.getText().toString());
        assertEquals(View.GONE, home.binding.clear.getVisibility());
        // Each row holds an input and the toast expected for it; the input doubles as the
        // assertion message.
        String[][] cases = {
                {"", app.getString(R.string.no_link)},
                {"ftp://example.org/v.mp4", app.getString(R.string.incorrect_link)},
                {"https://www.youtube.com/watch?v=1", app.getString(R.string.youtubeRestriction)},
        };
        for (String[] c : cases) {
            home.binding.linkInput.setText(c[0]);
            home.binding.pulseView.performClick();
            Env.run(200);
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
        }
        ExpHome expHome = Robolectric.buildActivity(ExpHome.class).setup().get();
        expHome.binding.linkInput.setText("https://youtu.be/1");
        expHome.binding.download.performClick();
        assertEquals(app.getString(R.string.youtubeRestriction), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();

        // No active network: a dialog with a refresh button appears, and there is no toast, no
        // qualities sheet and no request.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        home.binding.linkInput.setText("https://example.org/v.mp4");
        home.binding.pulseView.performClick();
        Env.run(200);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.refresh) != null);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(home.itemListBinding);
        assertEquals(0, shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }

    @Test
    public void linksWithNothingToDownloadAreReportedAndTheSheetCloses() throws Exception {
        Env.page("clip.webm", "webm");
        // A page with no video, a page with only a webm source, and port 1 on localhost, where
        // nothing answers.
        String[][] cases = {
                {Env.page("text.html", "<p>no video here</p>"), app.getString(R.string.PrivateVideo)},
                {Env.page("webm.html", "<video src=\"clip.webm\"></video>"), app.getString(R.string.formatNotSupport)},
                {"http://127.0.0.1:1/", app.getString(R.string.TimeOut)},
        };
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        Env.run(200);
        String server = System.getProperty("server_url");
        for (String[] c : cases) {
            // For the dead address the server_url property points there as well. It is restored in
            // finally even when the case fails, so later cases and tests see the earlier value.
            if (c[0].endsWith(":1/")) {
                System.setProperty("server_url", c[0]); // the server is gone
            }
            try {
                home.binding.linkInput.setText(c[0]);
                home.binding.pulseView.performClick();
                until(() -> c[1].equals(ShadowToast.getTextOfLatestToast()));
                // After each failure the latest dialog has been closed.
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
            } finally {
                System.setProperty("server_url", server);
            }
            // Reset so a toast left over from one case cannot satisfy the wait of the next.
            ShadowToast.reset();
        }
    }

    @Test
    public void expHomeDownloadFinishesAndItsSheetActsOnTheFile() throws Exception {
        String url = page();
        ExpHome home = Robolectric.buildActivity(ExpHome.class).setup().get();
        Env.run(200);
        home.binding.linkInput.setText(url);
        home.binding.download.performClick();
        RecyclerView list = qualities(() -> home.qualitiesDialog);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        DownloadManager.Request request = onlyRequest();
        assertEquals(url.replace("watch.html", "clip360.mp4"), shadowOf(request).getUri().toString());
        // The shadow DownloadManager writes nothing, so the test writes 2048 zero bytes at the
        // destination for the file actions to use.
        File file = new File(shadowOf(request).getDestination().getPath());
        file.getParentFile().mkdirs(); // the public folder is shared: make sure it is there
        Files.write(file.toPath(), new byte[2048]);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Success must swap the progress layout for the finished one.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        Env.run(1100);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.layoutComplete).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.layoutProgress).getVisibility());

        sheet.findViewById(R.id.play).performClick();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.video).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.play).getVisibility());

        // The player gets a list whose first entry is the file's absolute path.
        sheet.findViewById(R.id.open).performClick();
        Intent player = shadowOf(home).getNextStartedActivity();
        assertEquals(MobiVideoPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals(file.getAbsolutePath(), player.getStringArrayListExtra("videoArrayList").get(0));

        // Dismissed so the trim step checks only the trimmer's intent.
        sheet.findViewById(R.id.extract).performClick();
        Dialog convert = ShadowDialog.getLatestDialog();
        assertTrue(convert.isShowing() && convert.findViewById(R.id.radioButtons) != null);
        convert.dismiss();

        sheet.findViewById(R.id.trim).performClick();
        Intent trim = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityVideoTrimmer.class.getName(), trim.getComponent().getClassName());
        assertEquals(file.getPath(), trim.getStringExtra(ActivityVideoTrimmer.EXTRA_PATH));
        assertEquals(".mp4", trim.getStringExtra(ActivityVideoTrimmer.EXTRA_EXTENSION));

        sheet.findViewById(R.id.merge).performClick();
        Intent merge = shadowOf(home).getNextStartedActivity();
        assertEquals(Merge.class.getName(), merge.getComponent().getClassName());
        assertEquals(file.getPath(), merge.getStringExtra("mergeItem"));

        // Shared through a chooser wrapping ACTION_SEND, with a content URI rather than a file
        // path.
        sheet.findViewById(R.id.share).performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("content", send.getData().getScheme());

        // Moving to the vault closes the sheet, then waits for the confirm dialog. The copy sits
        // under the app's external files folder at the path minus its first 20 characters, exactly
        // "/storage/emulated/0/".
        sheet.findViewById(R.id.secure).performClick();
        assertFalse(sheet.isShowing());
        until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ok) != null);
        File copy = new File(app.getExternalFilesDir(null), file.getPath().substring(20));
        assertTrue(copy.isFile());
        // Confirming deletes the original and drops it from the queue.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        Env.run(200);
        assertFalse(file.exists());
        assertEquals(app.getString(R.string.fileAddedToVault), ShadowToast.getTextOfLatestToast());
        assertTrue(DownloadQueue.downloads.isEmpty());
    }

    @Test
    public void copiedLinkFillsHomeAndIsOfferedOnExpHome() throws Exception {
        String url = page();
        copy(url);
        // Copied before Home opens, so Home fills the field on its own.
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        Env.run(200);
        assertEquals(url, home.binding.linkInput.getText().toString());

        // A link that differs from the one already copied, so ExpHome shows it in its offer
        // dialog.
        copy(url + "?again");
        ExpHome expHome = Robolectric.buildActivity(ExpHome.class).setup().get();
        Env.run(200);
        Dialog offer = linkDialog();
        assertEquals(url + "?again", ((TextView) offer.findViewById(R.id.link)).getText().toString());
        offer.findViewById(R.id.cancel).performClick();
        assertFalse(offer.isShowing());

        // A link different from the last one offered is offered again, and choosing download opens
        // the qualities sheet.
        copy(url);
        ExpHome again = Robolectric.buildActivity(ExpHome.class).setup().get();
        Env.run(200);
        offer = linkDialog();
        offer.findViewById(R.id.download).performClick();
        assertFalse(offer.isShowing());
        assertEquals(2, qualities(() -> again.qualitiesDialog).getAdapter().getItemCount());

        ExpHome sameLink = Robolectric.buildActivity(ExpHome.class).setup().get();
        Env.run(200);
        // The clipboard still holds the link just offered, so no new offer appears.
        assertFalse("a link already offered is not offered again", linkDialog().isShowing());
    }

    /** The last link-detected dialog (the premium offer may be shown above it). */
    private static Dialog linkDialog() {
        // Keeps the last shown dialog that has a link view. Another dialog shown later is skipped,
        // and null comes back if none matches.
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.link) != null) {
                found = dialog;
            }
        }
        return found;
    }
}
