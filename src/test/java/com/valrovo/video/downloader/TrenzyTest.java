/*
 * Checks the Trenzy feed against the local server. The feed must load three items, and the first
 * page must show its title, tag and thumbnail. Video must play once prepared and pause on paging
 * or a tap, download must request the file and show its size, and share must open a chooser. A
 * reused row must also lose tags it showed before. A second test points server_url at an
 * unreachable address and expects the TimeOut toast. tearDown calls Env.clean after each test.
 */
package com.valrovo.video.downloader;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;


import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valrovo.video.downloader.trenzy.Trenzy;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Trenzy, the trending videos feed. */
@RunWith(RobolectricTestRunner.class)
public class TrenzyTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        Env.clean();
    }

    @Test
    public void feedShowsTheServersVideosThatPlayDownloadAndShare() throws Exception {
        // base is the server's address, and every video URL below is built from it, such as base +
        // "trenzy/1.mp4".
        String base = Env.server();
        Env.shippedConfig();
        Trenzy trenzy = Robolectric.buildActivity(Trenzy.class).setup().get();
        // Polls up to 100 times 100 ms until the loading view is gone, which marks the end of the
        // feed request.
        for (int i = 0; i < 100 && trenzy.findViewById(R.id.loading).getVisibility() != View.GONE; i++) {
            Env.run(100);
        }
        ViewPager2 pager = trenzy.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getItemCount());
        View root = trenzy.getWindow().getDecorView();
        // The window is measured and laid out by hand so the pager's inner RecyclerView creates
        // holders to inspect.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // ViewPager2 keeps its pages in a RecyclerView, its first child, so holders are looked up
        // by adapter position there.
        View page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Sunrise over the hills", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals("#nature", ((TextView) page.findViewById(R.id.tag1)).getText().toString());
        ImageView thumbnail = page.findViewById(R.id.thumbnail);
        for (int i = 0; i < 100 && thumbnail.getDrawable() == null; i++) {
            Env.run(100);
        }
        assertNotNull("the thumbnail is shown", thumbnail.getDrawable());

        VideoView video = page.findViewById(R.id.video);
        assertEquals(base + "trenzy/1.mp4", shadowOf(video).getVideoPath());
        // The prepared callback is called by hand because the VideoView never prepares itself
        // here; it must hide the thumbnail and start playback.
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, page.findViewById(R.id.thumbnail).getVisibility());
        assertTrue(video.isPlaying());

        // Switching without animation and laying out again binds page 1; moving away must pause
        // the first page's video.
        pager.setCurrentItem(1, false);
        root.layout(0, 0, 1080, 1920);
        Env.run(100);
        assertFalse(video.isPlaying());
        page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView;
        video = page.findViewById(R.id.video);
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        assertTrue(video.isPlaying());
        long now = SystemClock.uptimeMillis();
        // A lone ACTION_UP at (10, 10) acts as a tap, which pauses the video and shows the
        // play/pause view.
        video.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        assertFalse(video.isPlaying());
        assertEquals(View.VISIBLE, page.findViewById(R.id.playPause).getVisibility());

        page.findViewById(R.id.download).performClick();
        ShadowDownloadManager manager = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, manager.getRequestCount());
        // The download on page 1 asks for trenzy/2.mp4, so the second feed item maps to the file
        // 2.mp4.
        assertEquals(base + "trenzy/2.mp4", shadowOf(manager.getRequest(0)).getUri().toString());
        // the sheet gives the size of the server's file; fetched as DownloadManager would, its bytes land whole
        File served = new File("stubs/server/www/trenzy/2.mp4");
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The size is the byte count divided by 1024 with one decimal, for example 2048 bytes
        // shows "2.0 KB". Locale.US keeps a point as the decimal sign.
        assertEquals(String.format(Locale.US, "%.1f KB", served.length() / 1024.0),
                ((TextView) sheet.findViewById(R.id.size)).getText().toString());
        // The file is fetched by hand to the request's destination; parent folders are made first
        // because Files.copy needs them.
        File file = new File(shadowOf(manager.getRequest(0)).getDestination().getPath());
        file.getParentFile().mkdirs();
        try (InputStream in = new URL(base + "trenzy/2.mp4").openStream()) {
            Files.copy(in, file.toPath());
        }
        assertArrayEquals(Files.readAllBytes(served.toPath()), Files.readAllBytes(file.toPath()));

        page.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(trenzy).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a text intent whose EXTRA_TEXT is the video's URL, not the downloaded
        // file.
        assertEquals(base + "trenzy/2.mp4", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // A row that showed the three-tag video and is reused for the one-tag video keeps no old tag
        RecyclerView.Adapter adapter = pager.getAdapter();
        // A holder is made and bound straight through the adapter, outside the pager, so one
        // holder is bound to item 0 and then reused for item 2.
        RecyclerView.ViewHolder row = adapter.createViewHolder((RecyclerView) pager.getChildAt(0), adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 2);
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.tag3)).getText().toString());
    }

    @Test
    public void feedNotAnsweredShowsTheTimeOutMessage() throws Exception {
        String base = Env.server();
        Env.shippedConfig();
        // The property is changed before the activity is built. finally puts back the real address
        // so later code in the test process reaches the server again.
        System.setProperty("server_url", Env.unreachable());
        try {
            Trenzy trenzy = Robolectric.buildActivity(Trenzy.class).setup().get();
            // Polls up to 100 rounds for any toast to appear.
            for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
                Env.run(100);
            }
            assertEquals(app.getString(R.string.TimeOut), ShadowToast.getTextOfLatestToast());
            // The loading view is hidden on failure as well, not only when the feed arrives.
            assertEquals(View.GONE, trenzy.findViewById(R.id.loading).getVisibility());
        } finally {
            System.setProperty("server_url", base);
        }
    }
}
