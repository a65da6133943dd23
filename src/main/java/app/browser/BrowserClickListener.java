/*
 * Handles two browser buttons, picking the action from the type fixed at construction. Type 0
 * reloads the current page in the WebView. Any other type runs the download flow: it checks
 * connectivity and that a page URL was recorded. If the page has finished loading, it launches a
 * VideoDownloader job on the IO dispatcher. If not, it passes the URL to downloadVideo. Both
 * download routes log an event and call loadInterstitial; the failure paths show a toast instead.
 * Browser.binding must be set before a reload click arrives.
 */
package app.browser;

import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.BrowserOrVideoMenuBinding;
import com.bumptech.glide.EventLogger;
import com.valrovo.video.downloader.R;
import com.valrovo.video.downloader.browser.Browser;

import app.ads3.AdsKt;

import app.download3.VideoDownloader;

import app.download3.VideoUtilsKt;

import app.progression.IntRange;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;
import coroutines.core.Bridge;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import app.network.NetworkUtils;

import kotlin.random.Random;

import support.Coroutines;

import java.io.File;
import java.util.NoSuchElementException;

public final class BrowserClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 reloads and every other value downloads. WebViewSetupCoroutine
     * creates one listener with 0 and one with 1.
     */
    public final int type;
    public final Browser browser;

    public BrowserClickListener(Browser browser, int type) {
        this.type = type;
        this.browser = browser;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Browser browser = this.browser;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(browser, "this$0");
                BrowserOrVideoMenuBinding binding = browser.binding;
                if (binding != null) {
                    ((WebView) binding.M).loadUrl("javascript:window.location.reload( true )");
                    return;
                } else {
                    // An unset binding is reported as an uninitialised property and never returns
                    // normally; the throw null that follows only satisfies Java's flow analysis.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(browser, "this$0");
                int messageId;
                // With no network the message is ConnectInternet and nothing is downloaded or
                // logged.
                if (!NetworkUtils.isNetworkAvailable(browser)) {
                    messageId = R.string.ConnectInternet;
                } else {
                    String url = browser.lastUrl;
                    // A null lastUrl skips all download work and falls through to the
                    // watchVideoFirst toast.
                    if (url != null) {
                        // pageLoaded picks the route. True builds a folder and launches the
                        // background downloader. False hands the URL to downloadVideo with two
                        // empty strings and a fixed size label.
                        if (browser.pageLoaded) {
                            // The folder path uses the package name twice, so package p gives
                            // /storage/emulated/0/Download/p/p_Videos.
                            String folderPath = "/storage/emulated/0/Download/" + browser.getPackageName() + "/"
                                    + browser.getPackageName() + "_Videos";
                            File folder = new File(folderPath);
                            if (!folder.exists()) {
                                // Created only when missing; the boolean from mkdirs is not
                                // checked, so a failed creation still goes on to the download.
                                folder.mkdirs();
                            }
                            // A random number is drawn from the range 0..10000 and passed to the
                            // downloader along with the folder.
                            IntRange range = new IntRange(0, 10000, 1);
                            Random random = Random.Default;
                            Intrinsics.checkNotNullParameter(random, "random");
                            int number;
                            try {
                                number = Coroutines.nextInt(random, range);
                            } catch (IllegalArgumentException e) {
                                // An IllegalArgumentException from the draw is converted to
                                // NoSuchElementException carrying the same message.
                                throw new NoSuchElementException(e.getMessage());
                            }
                            // A new counter is made for each click and is shared only with the job
                            // launched below.
                            Ref.LongRef fragmentCounter = new Ref.LongRef();
                            // The job returned by launch is handed to setActiveJob.
                            VideoUtilsKt.setActiveJob(Bridge.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, new VideoDownloader(url, fragmentCounter, folder, number, browser).getDownload(), 3));
                        } else {
                            VideoUtilsKt.downloadVideo(browser, url, "", "", "4.8 MB");
                        }
                        // Runs for both download routes but not for either toast path.
                        EventLogger.logEvent("V4036_".concat("BrowserTotalDownloaded"));
                        AdsKt.loadInterstitial(browser);
                        return;
                    }
                    messageId = R.string.watchVideoFirst;
                }
                // Reached for both failure messages; the string is checked non-null before being
                // shown.
                String string = browser.getString(messageId);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                VideoUtilsKt.showToast(browser, string);
                return;
        }
    }
}
