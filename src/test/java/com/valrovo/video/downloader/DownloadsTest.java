/*
 * Checks that the Downloads screen follows the shadowed DownloadManager and the static
 * DownloadQueue.downloads list. In-progress rows come from queued ids whose status and byte counts
 * change under the test; completed rows come from files found on disk. setUp installs the shipped
 * config, grants the media permissions, empties the queue (which outlives each test) and makes
 * every file read as a 65 s video. Each test changes a request through its Robolectric shadow and
 * then waits with until(). until() alternates looper runs with real sleeps, so the screen's
 * background polling can see the change and post it. tab() lays out the ViewPager2 so the page
 * fragment exists, and list() lays out a RecyclerView so its holders are bound.
 */
package com.valrovo.video.downloader;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.queue.DownloadQueue;
import app.queue.DownloadedItem;

import com.valrovo.video.downloader.downloads.Downloads;
import com.valrovo.video.downloader.home.Home;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Downloads screen follows DownloadManager. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadowed DownloadManager. Requests enqueued by the app or by queue() are looked up here
     * by id, and their status and sizes are set through shadows.
     */
    private final DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);

    @Before
    public void setUp() throws Exception {
        Env.shippedConfig();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.READ_MEDIA_AUDIO);
        // The queue is static, so entries left by an earlier test would otherwise appear as
        // in-progress rows.
        DownloadQueue.downloads.clear();
        // Every file the retriever opens reads as a 65 s video.
        DataSource.setFileDescriptorTransform((fd, offset) -> "video");
        // A duration of 65000 ms is what the completed row must format as 01:05.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource("video"),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
    }

    @After
    public void tearDown() throws InterruptedException {
        // A screen's poller lives until its view goes or the queue is empty; the screens stay open
        // here, so empty the queue and give it one round (500 ms) to end.
        DownloadQueue.downloads.clear();
        Thread.sleep(600);
        // Removes files written under the public app folder, such as the video in the
        // completed-tab test.
        Env.clean();
    }

    /** Waits (at most 10 s) for the screen to show what background work brings. */
    private static void until(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 100 ms looper time plus a 50 ms real sleep. The real sleep is what
        // lets worker threads progress, since idleFor only moves the main looper's clock.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Env.run(100);
            Thread.sleep(50);
        }
        // Fails with no message if the condition never held within the rounds.
        assertTrue(done.getAsBoolean());
    }

    private static RecyclerView list(View view) {
        // Accepts either the list itself or a page view that holds one with id recyclerview.
        RecyclerView list = view instanceof RecyclerView ? (RecyclerView) view : view.findViewById(R.id.recyclerview);
        // measure(0, 0) passes UNSPECIFIED for both sides; layout then fixes the bounds at 1000 by
        // 2000, which binds holders for the visible positions.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /** The screen with its pager laid out on the given tab; returns that tab's view. */
    private static View tab(Downloads downloads, int position) {
        ViewPager2 pager = downloads.findViewById(R.id.viewPager);
        // With smoothScroll false, the page switches at once and there is no animation left to
        // run.
        pager.setCurrentItem(position, false);
        View root = downloads.getWindow().getDecorView();
        // The whole decor view is laid out at exactly 1000 by 2000, so ViewPager2 attaches the
        // fragment for the current page before it is looked up.
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1000, 2000);
        Env.run(200);
        // FragmentStateAdapter tags each fragment "f" plus its item id, which equals the position
        // here. Page 0 holds in-progress rows and page 1 completed ones; requireView throws if the
        // fragment has no view yet.
        return downloads.getSupportFragmentManager().findFragmentByTag("f" + position).requireView();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void backgroundDownloadShowsProgressThenMovesToCompleted() throws Exception {
        // The ten-byte body is the file that the page's single source points at.
        Env.page("clip.mp4", "0123456789");
        // The page carries a title and one source labelled 360p, and the qualities list is built
        // from it.
        String url = Env.page("watch.html", "<html><head><title>Clip</title></head><body><video>"
                + "<source src=\"clip.mp4\" label=\"360p\"></video></body></html>");
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        Env.run(200);
        home.binding.linkInput.setText(url);
        // pulseView starts the fetch. The qualities list appears only after the page is parsed, so
        // until() waits for both the binding and its adapter.
        home.binding.pulseView.performClick();
        until(() -> home.itemListBinding != null && home.itemListBinding.recyclerView.getAdapter() != null);
        // Tapping the only quality enqueues a DownloadManager request and opens a progress sheet,
        // which is then taken as the latest dialog.
        list(home.itemListBinding.recyclerView).findViewHolderForAdapterPosition(0).itemView.performClick();
        Env.run(100);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The app's request is found by querying every download and taking the first row's id;
        // this relies on it being the only download enqueued in this test.
        Cursor enqueued = manager.query(new DownloadManager.Query());
        enqueued.moveToFirst();
        DownloadManager.Request request = shadowOf(manager).getRequest(enqueued.getLong(enqueued.getColumnIndex(DownloadManager.COLUMN_ID)));
        // With RUNNING set, the sheet sees an active download for 600 ms before it is closed, and
        // the download stays queued in the background.
        shadowOf(request).setStatus(DownloadManager.STATUS_RUNNING);
        Env.run(600);
        sheet.findViewById(R.id.close).performClick();

        home.binding.downloads.performClick();
        // The Downloads button may pass through other steps before starting the screen, so the
        // started intent is waited for and not read at once.
        until(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Downloads.class.getName(), intent.getComponent().getClassName());
        // The screen is built from the intent Home started, as the system would build it.
        Downloads downloads = Robolectric.buildActivity(Downloads.class, intent).setup().get();
        // 100 of 400 bytes must read as "25 %" in the row.
        shadowOf(request).setTotalSize(400);
        shadowOf(request).setBytesSoFar(100);
        View inProgress = tab(downloads, 0);
        until(() -> text(list(inProgress).findViewHolderForAdapterPosition(0).itemView, R.id.downloadedSize).equals("25 %"));
        assertEquals(1, list(inProgress).getAdapter().getItemCount());

        // The file the request names is written with 400 bytes before the status turns SUCCESSFUL,
        // so the completed tab finds a real file.
        File file = new File(shadowOf(request).getDestination().getPath());
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[400]);
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // On success the row leaves the in-progress list, and that tab's empty view shows.
        until(() -> list(inProgress).getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, inProgress.findViewById(R.id.noDataFound).getVisibility());
        View completed = tab(downloads, 1);
        until(() -> list(completed).getAdapter().getItemCount() == 1);
        View row = list(completed).findViewHolderForAdapterPosition(0).itemView;
        // The completed row is titled with the file name and shows the 65000 ms duration from
        // setUp as 01:05.
        assertEquals(file.getName(), text(row, R.id.title));
        assertEquals("01:05", text(row, R.id.duration));
    }

    /** Queues a download of the given file as the progress sheet hands it over. */
    private long queue(String name) throws Exception {
        // The request points at the page server; the shadow only records it, so the file need not
        // exist.
        long id = manager.enqueue(new DownloadManager.Request(Uri.parse(Env.server() + name)));
        // The item carries the id from enqueue, which is how the screen pairs it with the request;
        // its path is the public Download folder plus the name.
        DownloadQueue.downloads.add(new DownloadedItem(id, name, "", "", "/storage/emulated/0/Download/" + name));
        return id;
    }

    @Test
    public void reopenedScreenFollowsTheQueue() throws Exception {
        // Two running downloads: one will fail, and the other never gets a total size.
        DownloadManager.Request failing = shadowOf(manager).getRequest(queue("a.mp4"));
        DownloadManager.Request unsized = shadowOf(manager).getRequest(queue("b.mp4"));
        shadowOf(failing).setStatus(DownloadManager.STATUS_RUNNING);
        shadowOf(unsized).setStatus(DownloadManager.STATUS_RUNNING);
        // A first screen is shown on its in-progress tab and destroyed; the second screen must
        // still list both queued downloads.
        ActivityController<Downloads> left = Robolectric.buildActivity(Downloads.class).setup();
        tab(left.get(), 0);
        left.pause().stop().destroy();
        Downloads downloads = Robolectric.buildActivity(Downloads.class).setup().get();
        View page = tab(downloads, 0);
        assertEquals(2, list(page).getAdapter().getItemCount());

        // A failed download leaves the in-progress list, so only b.mp4 remains.
        shadowOf(failing).setStatus(DownloadManager.STATUS_FAILED);
        until(() -> list(page).getAdapter().getItemCount() == 1);
        View row = list(page).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("b.mp4", text(row, R.id.title));
        assertEquals("an unknown size shows no progress", "0 %", text(row, R.id.downloadedSize));
        assertEquals(View.GONE, page.findViewById(R.id.noDataFound).getVisibility());
        // When the last download succeeds, the list empties and the no-data view shows again.
        shadowOf(unsized).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        until(() -> page.findViewById(R.id.noDataFound).getVisibility() == View.VISIBLE);
        assertEquals(0, list(page).getAdapter().getItemCount());
    }

    @Test
    public void completedFileMenuDeletesIt() throws Exception {
        // A file in the package's _Videos folder under the public app folder is what the completed
        // tab is expected to list.
        File video = new File(Env.APP_DOWNLOADS, app.getPackageName() + "_Videos/clip.mp4");
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), new byte[10]);
        Downloads downloads = Robolectric.buildActivity(Downloads.class).setup().get();
        View page = tab(downloads, 1);
        until(() -> list(page).getAdapter().getItemCount() == 1);
        // The row's menu opens a dialog whose delete action removes the file from disk and then
        // its row.
        list(page).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        assertFalse(video.exists());
        until(() -> list(page).getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.noDataFound).getVisibility());
    }
}
