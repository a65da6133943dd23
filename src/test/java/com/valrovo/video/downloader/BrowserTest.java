/*
 * Runs the in-app Browser under Robolectric against local pages and HTTP servers. The tests check
 * the address bar, the page-script hookup, how the download icon tracks noticed video requests,
 * and how a found video reaches DownloadManager or a joined segment download. WebView loads
 * nothing real here, so the tests call the client callbacks themselves: shouldInterceptRequest
 * with a hand-built request plays the page fetching a video, and getVideo plays the page script
 * calling back. Work the activity does off the main thread is awaited by polling in Env.run(100)
 * steps, capped so a test fails instead of hanging.
 */
package com.valrovo.video.downloader;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.premium.PremiumDialog;

import com.valrovo.video.downloader.browser.Browser;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-app browser, and downloading a video found in it. */
@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    /**
     * The test application context, used for string resources and for system services the activity
     * also uses.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        Env.clean();
    }

    /** Opens the browser as a site button of the home screen does; waits until the page script came. */
    private Browser open(String link) throws Exception {
        Intent intent = new Intent(app, Browser.class).putExtra("link", link);
        // shippedConfig is applied before the activity is built, so the Browser set up below sees
        // it.
        Env.shippedConfig();
        Browser browser = Robolectric.buildActivity(Browser.class, intent).setup().get();
        // Polls at most 100 times; if loading never hides, the browser is returned anyway and the
        // test's own assertions fail.
        for (int i = 0; i < 100 && browser.findViewById(R.id.loading).getVisibility() != View.GONE; i++) {
            Env.run(100);
        }
        return browser;
    }

    /** The request WebView hands its client when the page loads a resource. */
    private static WebResourceRequest request(String url) {
        // Only the URL matters to the client; the request claims a plain GET from a subresource,
        // with no gesture, redirect or headers.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    @Test
    public void pageOpensAddressBarSearchesAndYouTubeIsRefused() throws Exception {
        String link = Env.page("cats.html", "<html><body><video src=\"cat.mp4\"></video></body></html>");
        Browser browser = open(link);
        WebView web = browser.findViewById(R.id.browse);
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
        // The activity registers itself as the Android JavaScript interface, which is how the page
        // script's Android.getVideo calls reach it.
        assertSame(browser, shadowOf(web).getJavascriptInterface("Android"));
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Any resource load makes the client inject the page script, detected here by its
        // Android.getVideo call.
        client.onLoadResource(web, link);
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("Android.getVideo"));
        assertTrue(browser.getBase64Image().matches("data:image/png;base64,[A-Za-z0-9+/=]+"));

        EditText bar = browser.findViewById(R.id.pasteLinkText);
        bar.setText("funny cats");
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Text that is not an address becomes a Google search with spaces percent-encoded, so
        // funny cats gives q=funny%20cats; the https link below loads unchanged.
        assertEquals("https://google.com/search?q=funny%20cats", shadowOf(web).getLastLoadedUrl());
        bar.setText("https://example.org/a");
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("https://example.org/a", shadowOf(web).getLastLoadedUrl());
        browser.findViewById(R.id.reloadPage).performClick();
        assertEquals("javascript:window.location.reload( true )", shadowOf(web).getLastLoadedUrl());

        ImageView icon = browser.findViewById(R.id.downloadVideo);
        browser.showIcon(false);
        Env.run(100);
        assertEquals(View.GONE, icon.getVisibility());
        browser.showIcon(true);
        Env.run(100);
        assertEquals(View.VISIBLE, icon.getVisibility());
        // A video request seen by the client becomes lastUrl and turns the icon red, ready for an
        // icon tap.
        client.shouldInterceptRequest(web, request(link.replace("cats.html", "cat.mp4")));
        Env.run(100);
        assertEquals(link.replace("cats.html", "cat.mp4"), browser.lastUrl);
        assertEquals(R.drawable.icon_web_download_red, shadowOf(icon.getDrawable()).getCreatedFromResId());

        shadowOf(web).setCanGoBack(true);
        // setCanGoBack above lets the browser step back. A youtube.com address is shown in the
        // bar, then refused: one goBack, the restriction toast, lastUrl cleared and the icon back
        // to gray.
        client.doUpdateVisitedHistory(web, "https://m.youtube.com/watch?v=x", false);
        assertEquals("https://m.youtube.com/watch?v=x", bar.getText().toString());
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertEquals(app.getString(R.string.youtubeRestriction), ShadowToast.getTextOfLatestToast());
        assertNull(browser.lastUrl);
        assertEquals(R.drawable.icon_web_download_gray, shadowOf(icon.getDrawable()).getCreatedFromResId());

        ProgressBar progress = browser.findViewById(R.id.progressBar);
        // Progress below 100 shows the bar with that value; 100 hides it.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(40, progress.getProgress());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, progress.getVisibility());
        // Back navigates the WebView while it can go back, giving two goBack calls counting the
        // refusal's; with no history it finishes the activity.
        browser.onBackPressed();
        assertEquals(2, shadowOf(web).getGoBackInvocations());
        shadowOf(web).setCanGoBack(false);
        browser.onBackPressed();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void scriptNotFetchedShowsTheTimeOutMessage() throws Exception {
        String base = Env.server();
        // Pointing server_url at an unreachable address makes the script fetch fail, so loading
        // must still hide and the time-out toast appear.
        System.setProperty("server_url", Env.unreachable());
        try {
            Browser browser = open(base + "none.html");
            assertEquals(View.GONE, browser.findViewById(R.id.loading).getVisibility());
            assertEquals(app.getString(R.string.TimeOut), ShadowToast.getTextOfLatestToast());
        } finally {
            // Restored in finally so a failing assertion does not leave later tests unable to
            // reach the server.
            System.setProperty("server_url", base);
        }
    }

    /** The page's download button hands the video's source to the app, as the server's script does. */
    @Test
    public void pageVideoGoesThroughTheQualitiesSheetAndIsDownloaded() throws Exception {
        String base = Env.server();
        // Written into the pages folder so base plus clip.mp4 serves real bytes.
        Files.write(new File(Env.PAGES, "clip.mp4").toPath(), new byte[4096]);
        Browser browser = open(Env.page("clip.html", "<video src=\"clip.mp4\"></video>"));
        browser.getVideo(base + "clip.mp4", true);
        RecyclerView list = qualities(browser);
        assertEquals(1, list.getAdapter().getItemCount());
        pick(list, 0);
        DownloadManager.Request request = lastRequest(1);
        assertEquals(base + "clip.mp4", shadowOf(request).getUri().toString());
        // The destination must lie in the app's Videos folder under APP_DOWNLOADS.
        assertTrue(shadowOf(request).getDestination().getPath().startsWith(Env.APP_DOWNLOADS + "/com.valrovo.video.downloader_Videos/"));
    }

    @Test
    public void downloadIconFetchesTheNoticedVideoWholeOrInSegments() throws Exception {
        String base = Env.server();
        Browser browser = open(Env.page("seg.html", "<video></video>"));
        WebView web = browser.findViewById(R.id.browse);
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.shouldInterceptRequest(web, request(base + "whole.mp4"));
        Env.run(100);
        browser.findViewById(R.id.downloadVideo).performClick();
        assertEquals(base + "whole.mp4", shadowOf(lastRequest(1)).getUri().toString());

        // A URL ending in -frag(1).mp4 is treated as the first of numbered segments. With
        // fragments 1 and 2 served, both are fetched and joined in order, so first, plus second
        // gives first,second.
        Env.page("part-frag(1).mp4", "first,");
        Env.page("part-frag(2).mp4", "second");
        client.shouldInterceptRequest(web, request(base + "part-frag(1).mp4"));
        Env.run(100);
        browser.findViewById(R.id.downloadVideo).performClick();
        File folder = new File(Env.APP_DOWNLOADS, "com.valrovo.video.downloader_Videos");
        // The joined download finishes off the main thread; polling until the toast begins with
        // Downloaded to waits for the file to be complete.
        for (int i = 0; i < 100 && !String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Downloaded to"); i++) {
            Env.run(100);
        }
        File[] files = folder.listFiles();
        assertEquals(1, files.length);
        assertEquals("first,second", new String(Files.readAllBytes(files[0].toPath())));
        assertEquals("Downloaded to " + files[0].getAbsolutePath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void segmentedDownloadFailsOnAnErrorAndStopsOnCancel() throws Exception {
        // Fragments 1 and 2 answer HEAD; GET of fragment 2 fails, or sends half and waits for the latch
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch latch = new CountDownLatch(1);
        // Port 0 lets the system choose a free port, read back below to build base.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Any path ending in frag(1) or frag(2) counts as known whatever precedes it, so
            // broken-frag and slow-frag each have two fragments.
            boolean known = path.endsWith("frag(1).mp4") || path.endsWith("frag(2).mp4");
            if (!known || exchange.getRequestMethod().equals("HEAD")) {
                // Length -1 means no body: HEAD on a known fragment gets 200, and any other path,
                // such as a fragment 3, gets 404.
                exchange.sendResponseHeaders(known ? 200 : 404, -1);
            } else if (path.endsWith("frag(1).mp4")) {
                exchange.sendResponseHeaders(200, 6);
                exchange.getResponseBody().write("first,".getBytes());
            } else if (path.startsWith("/broken")) {
                exchange.sendResponseHeaders(500, -1);
            } else {
                // Declares 2048 bytes but sends 1024, flushes and signals started, then blocks on
                // latch, so the download is mid-transfer when the test cancels it.
                exchange.sendResponseHeaders(200, 2048);
                exchange.getResponseBody().write(new byte[1024]);
                exchange.getResponseBody().flush();
                started.countDown();
                try {
                    latch.await();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                exchange.getResponseBody().write(new byte[1024]);
            }
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        File folder = new File(Env.APP_DOWNLOADS, "com.valrovo.video.downloader_Videos");
        try {
            Browser browser = open(Env.page("cut.html", "<video></video>"));
            WebView web = browser.findViewById(R.id.browse);
            shadowOf(web).getWebViewClient().shouldInterceptRequest(web, request(base + "broken-frag(1).mp4"));
            Env.run(100);
            browser.findViewById(R.id.downloadVideo).performClick();
            for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
                Env.run(100);
            }
            assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
            // A failed segment download leaves no file behind.
            assertEquals(0, folder.listFiles().length);

            shadowOf(web).getWebViewClient().shouldInterceptRequest(web, request(base + "slow-frag(1).mp4"));
            Env.run(100);
            browser.findViewById(R.id.downloadVideo).performClick();
            // Waits until the server has sent half of fragment 2, so cancel hits a running
            // download.
            for (int i = 0; i < 100 && started.getCount() > 0; i++) {
                Env.run(100);
            }
            // Cancel in the latest dialog, shown while the segments download, both stops the
            // download and finishes the browser.
            ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
            assertTrue(browser.isFinishing());
            // Releasing the server after the cancel lets the handler finish; the loop then allows
            // up to 20 steps for the partial file to be removed.
            latch.countDown();
            for (int i = 0; i < 20 && folder.listFiles().length > 0; i++) {
                Env.run(100);
            }
            assertEquals("the cancelled download stops and drops its file", 0, folder.listFiles().length);
        } finally {
            // Counted down again in finally so a handler still waiting is released before
            // server.stop, even when an assertion failed first.
            latch.countDown();
            server.stop(0);
        }
    }

    @Test
    public void refusalsAndThePremiumGate() throws Exception {
        String base = Env.server();
        Files.write(new File(Env.PAGES, "clip-720p.mp4").toPath(), new byte[4096]);
        Files.write(new File(Env.PAGES, "clip.webm").toPath(), new byte[4096]);
        Browser browser = open(Env.page("gate.html", "<video></video>"));
        // With no video request noticed yet, the icon only asks the user to watch a video first.
        browser.findViewById(R.id.downloadVideo).performClick();
        assertEquals(app.getString(R.string.watchVideoFirst), ShadowToast.getTextOfLatestToast());
        // A blob: source is refused with the login message.
        browser.getVideo("blob:" + base + "x", true);
        assertEquals(app.getString(R.string.loginFirst), ShadowToast.getTextOfLatestToast());

        browser.getVideo(base + "clip.webm", true);
        // The format verdict arrives asynchronously, hence the polling for its toast.
        for (int i = 0; i < 100 && !app.getString(R.string.formatNotSupport).equals(ShadowToast.getTextOfLatestToast()); i++) {
            Env.run(100);
        }
        assertEquals(app.getString(R.string.formatNotSupport), ShadowToast.getTextOfLatestToast());

        // Unlike clip.mp4 earlier, picking clip-720p.mp4's row opens PremiumDialog and enqueues
        // nothing in DownloadManager.
        browser.getVideo(base + "clip-720p.mp4", true);
        pick(qualities(browser), 0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PremiumDialog);
        assertEquals(0, shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());

        // With no active network, both routes in, getVideo and the icon tap, stop at the
        // connect-internet toast.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        browser.getVideo(base + "clip-720p.mp4", true);
        assertEquals(app.getString(R.string.ConnectInternet), ShadowToast.getTextOfLatestToast());
        WebView web = browser.findViewById(R.id.browse);
        shadowOf(web).getWebViewClient().shouldInterceptRequest(web, request(base + "clip-720p.mp4"));
        Env.run(100);
        // Toasts are cleared first so the check below sees the icon tap's toast, not the one
        // getVideo left.
        ShadowToast.reset();
        browser.findViewById(R.id.downloadVideo).performClick();
        assertEquals(app.getString(R.string.ConnectInternet), ShadowToast.getTextOfLatestToast());
    }

    /** Waits for the qualities sheet the video's lookup opens to list its rows. */
    private static RecyclerView qualities(Browser browser) {
        // The sheet holder and its adapter appear asynchronously; both must exist before the list
        // is returned.
        for (int i = 0; i < 100 && (browser.downloadButtonHolder == null || browser.downloadButtonHolder.recyclerView.getAdapter() == null); i++) {
            Env.run(100);
        }
        return browser.downloadButtonHolder.recyclerView;
    }

    /** Lays the sheet's list out and taps a row. */
    private static void pick(RecyclerView list, int row) {
        // Robolectric runs no layout pass by itself, and RecyclerView creates row holders only on
        // layout, so without measure and layout findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        Env.run(100);
    }

    /** The DownloadManager request the app enqueued, after checking how many there are. */
    private DownloadManager.Request lastRequest(int count) {
        org.robolectric.shadows.ShadowDownloadManager manager = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(count, manager.getRequestCount());
        // Requests are numbered from 0, so count - 1 is the last one enqueued.
        return manager.getRequest(count - 1);
    }
}
