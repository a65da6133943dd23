/*
 * Runs on the main dispatcher once the page request succeeds, and wires up the whole browser
 * screen in one pass. It hides the progress bar and reads the response body as text. It attaches
 * the address-bar listener and both button listeners, configures the WebView settings and script
 * bridge, and loads the link from the launching Intent. It then installs the chrome and page
 * clients. The body text is passed to BrowserWebViewClient. Each step reads Browser.binding again,
 * and a null at any step ends in the same uninitialised-property exception.
 */
package app.browser;

import android.view.View;
import android.util.Log;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import network.Response;
import network.ResponseBody;

import com.google.android.gms.internal.ads.BrowserOrVideoMenuBinding;
import com.google.android.gms.internal.ads.LoadProgressChromeClient;
import com.valrovo.video.downloader.browser.Browser;

import app.coroutines.LambdaImpl;

import kotlin.jvm.internal.Intrinsics;

import coroutines.context.Continuation;

import kotlinx.coroutines.CoroutineScope;

import functions.Function2;

import kotlin.Unit;

import kotlin.ResultKt;

public final class WebViewSetupCoroutine extends LambdaImpl implements Function2 {
    public final Browser browser;
    public final Response response;

    public WebViewSetupCoroutine(Browser browser, Response response, Continuation continuation) {
        super(2, continuation);
        this.browser = browser;
        this.response = response;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WebViewSetupCoroutine(this.browser, this.response, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        WebViewSetupCoroutine coroutine = (WebViewSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure value from resumption is rethrown before any view changes.
        ResultKt.throwOnFailure(obj);
        Browser browser = this.browser;
        BrowserOrVideoMenuBinding binding = browser.binding;
        String str = "binding";
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ProgressBar) binding.O).setVisibility(View.GONE);
        ResponseBody body = this.response.body;
        // The body is read into a String once. The null check after it throws if the body is
        // missing, even though DownloadPageCallback tested for it.
        String string = body != null ? body.string() : null;
        Intrinsics.checkNotNull(string);
        // getClass here serves only as a null check on browser.
        browser.getClass();
        // The full body text is written to the debug log under a fixed tag.
        Log.d("fjdsh84th", string);
        BrowserOrVideoMenuBinding binding2 = browser.binding;
        if (binding2 == null) {
            str = "binding";
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        ((EditText) binding2.Q).setOnEditorActionListener(new UrlEditorActionListener(browser));
        BrowserOrVideoMenuBinding binding3 = browser.binding;
        if (binding3 != null) {
            ((ImageView) binding3.S).setOnClickListener(new BrowserClickListener(browser, 0));
            BrowserOrVideoMenuBinding binding4 = browser.binding;
            if (binding4 != null) {
                ((WebView) binding4.M).getSettings().setJavaScriptEnabled(true);
                BrowserOrVideoMenuBinding binding5 = browser.binding;
                if (binding5 != null) {
                    ((WebView) binding5.M).getSettings().setDomStorageEnabled(true);
                    BrowserOrVideoMenuBinding binding6 = browser.binding;
                    if (binding6 != null) {
                        ((WebView) binding6.M).getSettings().setUseWideViewPort(true);
                        BrowserOrVideoMenuBinding binding7 = browser.binding;
                        if (binding7 != null) {
                            ((WebView) binding7.M).getSettings().setAllowUniversalAccessFromFileURLs(false);
                            BrowserOrVideoMenuBinding binding8 = browser.binding;
                            if (binding8 != null) {
                                ((WebView) binding8.M).getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                BrowserOrVideoMenuBinding binding9 = browser.binding;
                                if (binding9 != null) {
                                    ((WebView) binding9.M).getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/123.0.0.0 Mobile Safari/537.36");
                                    BrowserOrVideoMenuBinding binding10 = browser.binding;
                                    if (binding10 != null) {
                                        ((WebView) binding10.M).addJavascriptInterface(browser, "Android");
                                        BrowserOrVideoMenuBinding binding11 = browser.binding;
                                        if (binding11 != null) {
                                            WebView webView = (WebView) binding11.M;
                                            String stringExtra = browser.getIntent().getStringExtra("link");
                                            // A missing link extra throws NullPointerException
                                            // here, after the settings are applied but before the
                                            // clients and the download button are set.
                                            Intrinsics.checkNotNull(stringExtra);
                                            // The load starts before the clients below are
                                            // installed; both are set in this same main-thread
                                            // pass.
                                            webView.loadUrl(stringExtra);
                                            BrowserOrVideoMenuBinding binding12 = browser.binding;
                                            if (binding12 != null) {
                                                ((WebView) binding12.M).setWebChromeClient(new LoadProgressChromeClient(1, browser));
                                                BrowserOrVideoMenuBinding binding13 = browser.binding;
                                                if (binding13 != null) {
                                                    ((WebView) binding13.M).setWebViewClient(new BrowserWebViewClient(browser, string));
                                                    BrowserOrVideoMenuBinding binding14 = browser.binding;
                                                    if (binding14 != null) {
                                                        ((ImageView) binding14.N).setOnClickListener(new BrowserClickListener(browser, 1));
                                                        return Unit.INSTANCE;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            str = "binding";
        }
        // Every null binding read in the nested chain ends here, and str always names binding.
        Intrinsics.throwUninitializedPropertyAccessException(str);
        throw null;
    }
}
