/*
 * Receives the outcome of an asynchronous network request for the browser page and moves the
 * follow-up onto the main dispatcher, because both follow-ups touch views. A transport failure and
 * an unsuccessful response each end in a timeout toast. Only a successful response with a body
 * goes on to set up the WebView.
 */
package app.browser;

import network.Call;
import network.Callback;
import network.Response;

import com.valrovo.video.downloader.browser.Browser;

import kotlin.jvm.internal.Intrinsics;
import coroutines.core.Bridge;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;


import java.io.IOException;

public final class DownloadPageCallback implements Callback {
    public final Browser browser;

    public DownloadPageCallback(Browser browser) {
        this.browser = browser;
    }

    @Override // network.Callback
    public final void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        // An IOException leads only to the timeout toast; the exception itself is not logged.
        Bridge.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, new TimeoutMessageCoroutine(this.browser, null), 3);
    }

    @Override // network.Callback
    public final void onResponse(Call call, Response response) {
        boolean successful = response.isSuccessful();
        Browser browser = this.browser;
        // A non-success status or a missing body both fall into the timeout branch. The response
        // is passed on unread, so its body is consumed later by WebViewSetupCoroutine.
        if (successful && response.body != null) {
            Bridge.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, new WebViewSetupCoroutine(browser, response, null), 3);
        } else {
            Bridge.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, new TimeoutCoroutine(browser, null), 3);
        }
    }
}
