/*
 * Helpers every test here shares. server() starts one page server per JVM, stores its address in
 * the server_url system property, and clears the cached Retrofit so the app's next client uses it;
 * page() writes files into PAGES for that server to serve. shippedConfig() parses the bundled
 * remote config into AppState, and run() advances the main looper in 50 ms steps with short real
 * sleeps between them. clean() removes the public app folder between tests. ReadOnlyProvider gives
 * tests a ContentProvider base whose writes do nothing.
 */
package com.valrovo.video.downloader;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import app.state.AppState;

import com.google.gson.Gson;
import com.valrovo.video.downloader.remoteConfig.RemoteConfig;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the server stand-in (one per JVM, serving the pages tests write), the
 * remote config the app ships, the public folders the app writes, and running the main looper.
 */
public final class Env {
    /** Pages the tests serve, at http://127.0.0.1:port/&lt;name&gt;. */
    public static final File PAGES = new File("target/pages");
    /** The app's public download folder; the first commit's code writes here by its full path. */
    public static final File APP_DOWNLOADS = new File("/storage/emulated/0/Download/com.valrovo.video.downloader");

    /**
     * No instances are made; every member is static.
     */
    private Env() {
    }

    /** Starts the server stand-in once and points the app at it; returns its base URL. */
    public static String server() throws IOException {
        // The property doubles as the once-per-JVM flag: when it is set, the running server is
        // reused, or whatever address a test has put there.
        String url = System.getProperty("server_url");
        if (url == null) {
            PAGES.mkdirs();
            // Port 0 lets the system pick a free port, and the base URL is built from the port
            // actually bound.
            int port = server.ApiServer.start(0, PAGES).getAddress().getPort();
            url = "http://127.0.0.1:" + port + "/";
            System.setProperty("server_url", url);
        }
        // Cleared on every call, so a Retrofit built while server_url pointed elsewhere is never
        // reused.
        api.RetrofitProvider.retrofit = null;
        return url;
    }

    /** A server address where nothing answers (a port just closed). */
    public static String unreachable() throws IOException {
        // The socket binds a free port and is closed by try-with-resources before the URL is used,
        // so connections to that port find nothing listening.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            return "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
    }

    /** Writes a page for the server to serve; returns its URL. */
    public static String page(String name, String html) throws IOException {
        String base = server();
        // Written as UTF-8 under PAGES; an existing page with the same name is overwritten.
        Files.write(new File(PAGES, name).toPath(), html.getBytes(StandardCharsets.UTF_8));
        return base + name;
    }

    /** The remote config the app ships (res/xml/remote_config_defaults.xml, key V4036). */
    public static RemoteConfig shippedConfig() throws IOException {
        String xml = new String(Files.readAllBytes(new File("src/main/res/xml/remote_config_defaults.xml").toPath()), StandardCharsets.UTF_8);
        // The match is non-greedy with DOTALL, so the first value element is taken even when it
        // spans lines, and its text is read as JSON.
        Matcher m = Pattern.compile("<value>(.*?)</value>", Pattern.DOTALL).matcher(xml);
        // If the file has no value element, group(1) below throws IllegalStateException.
        m.find();
        RemoteConfig config = new Gson().fromJson(m.group(1), RemoteConfig.class);
        // Stored in AppState, so the app reads the same config object the test gets back.
        AppState.remoteConfig = config;
        return config;
    }

    /** The process-start provider Android runs before the first activity (app-open ads use it). */
    public static void processStart() {
        // Runs the process lifecycle initializer under its provider authority, as a real process
        // start would before the first activity.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.valrovo.video.downloader.lifecycle-process");
    }

    /** Runs the main looper for the given time, letting background work land between steps. */
    public static void run(long millis) {
        // Steps are 50 ms each: run(200) makes four idleFor calls, run(30) still makes one, and
        // run(0) makes none.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // A 2 ms real sleep between steps lets worker threads post their results to the
                // looper.
                Thread.sleep(2);
            } catch (InterruptedException e) {
                // Restores the interrupt flag rather than dropping it; the remaining steps still
                // run.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Removes what a test had the app write into the public folders. */
    public static void clean() {
        delete(APP_DOWNLOADS);
    }

    /** Deletes the file, or the folder with all it holds. */
    static void delete(File file) {
        // listFiles returns null for a plain file or a missing path, which ends the recursion
        // there.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // The result of delete is ignored, so a missing folder is a no-op.
        file.delete();
    }

    /** A content provider the tests stand in for a system one with: it only answers reads. */
    public abstract static class ReadOnlyProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
