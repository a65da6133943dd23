/*
 * Builds and caches the app's Retrofit client and the URLs it requests. baseUrl reads the server
 * setting on every call, and url joins it with a request path. getRetrofit compares the cached
 * client's base URL with baseUrl, so a changed setting gives a new client on the next call. All
 * clients share one lenient Gson, which also accepts JSON that strict parsing rejects.
 */
package api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app, pointed at the app's server. The server address is one setting: the
 * system property "server_url" (e.g. http://127.0.0.1:8080/), else https://service.example/.
 * Every server address the app builds (Retrofit base URL and full URLs) comes from url(path).
 */
public final class RetrofitProvider {
    public static final String DEFAULT_SERVER_URL = "https://service.example/";
    public static Gson gson = new GsonBuilder().setLenient().create();
    public static Retrofit retrofit;

    private RetrofitProvider() {
    }

    /** The server's base URL, always ending in one slash. */
    public static String baseUrl() {
        String url = System.getProperty("server_url", DEFAULT_SERVER_URL);
        // A setting without a trailing slash gains one, since Retrofit refuses a base URL that
        // doesn't end in a slash.
        return url.endsWith("/") ? url : url + "/";
    }

    /** A full URL on the server for a path such as "Video_Downloader/APIS/AVD.php?url=". */
    public static String url(String path) {
        // Leading slashes are dropped, so "/a" and "//a" both become the base plus "a", with no
        // doubled slash.
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return baseUrl() + path;
    }

    /**
     * Built on first use, and again when the server setting has changed since. Answers are handed
     * to the callbacks on the main thread, as the screens update their views from them.
     */
    public static Retrofit getRetrofit() {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl())) {
            Handler main = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder().baseUrl(baseUrl()).callbackExecutor(main::post)
                    .addConverterFactory(GsonConverterFactory.create(gson)).build();
        }
        return retrofit;
    }
}
