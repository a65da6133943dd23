package app.browser;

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
        ResultKt.throwOnFailure(obj);
        Browser browser = this.browser;
        BrowserOrVideoMenuBinding htVar = browser.binding;
        String str = "binding";
        if (htVar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ProgressBar) htVar.O).setVisibility(8);
        ResponseBody body = this.response.body;
        String string = body != null ? body.string() : null;
        Intrinsics.checkNotNull(string);
        browser.getClass();
        Log.d("fjdsh84th", string);
        BrowserOrVideoMenuBinding htVar2 = browser.binding;
        if (htVar2 == null) {
            str = "binding";
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        ((EditText) htVar2.Q).setOnEditorActionListener(new UrlEditorActionListener(browser));
        BrowserOrVideoMenuBinding htVar3 = browser.binding;
        if (htVar3 != null) {
            ((ImageView) htVar3.S).setOnClickListener(new BrowserClickListener(browser, 0));
            BrowserOrVideoMenuBinding htVar4 = browser.binding;
            if (htVar4 != null) {
                ((WebView) htVar4.M).getSettings().setJavaScriptEnabled(true);
                BrowserOrVideoMenuBinding htVar5 = browser.binding;
                if (htVar5 != null) {
                    ((WebView) htVar5.M).getSettings().setDomStorageEnabled(true);
                    BrowserOrVideoMenuBinding htVar6 = browser.binding;
                    if (htVar6 != null) {
                        ((WebView) htVar6.M).getSettings().setUseWideViewPort(true);
                        BrowserOrVideoMenuBinding htVar7 = browser.binding;
                        if (htVar7 != null) {
                            ((WebView) htVar7.M).getSettings().setAllowUniversalAccessFromFileURLs(false);
                            BrowserOrVideoMenuBinding htVar8 = browser.binding;
                            if (htVar8 != null) {
                                ((WebView) htVar8.M).getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                BrowserOrVideoMenuBinding htVar9 = browser.binding;
                                if (htVar9 != null) {
                                    ((WebView) htVar9.M).getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/123.0.0.0 Mobile Safari/537.36");
                                    BrowserOrVideoMenuBinding htVar10 = browser.binding;
                                    if (htVar10 != null) {
                                        ((WebView) htVar10.M).addJavascriptInterface(browser, "Android");
                                        BrowserOrVideoMenuBinding htVar11 = browser.binding;
                                        if (htVar11 != null) {
                                            WebView webView = (WebView) htVar11.M;
                                            String stringExtra = browser.getIntent().getStringExtra("link");
                                            Intrinsics.checkNotNull(stringExtra);
                                            webView.loadUrl(stringExtra);
                                            BrowserOrVideoMenuBinding htVar12 = browser.binding;
                                            if (htVar12 != null) {
                                                ((WebView) htVar12.M).setWebChromeClient(new LoadProgressChromeClient(1, browser));
                                                BrowserOrVideoMenuBinding htVar13 = browser.binding;
                                                if (htVar13 != null) {
                                                    ((WebView) htVar13.M).setWebViewClient(new BrowserWebViewClient(browser, string));
                                                    BrowserOrVideoMenuBinding htVar14 = browser.binding;
                                                    if (htVar14 != null) {
                                                        ((ImageView) htVar14.N).setOnClickListener(new BrowserClickListener(browser, 1));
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
        Intrinsics.throwUninitializedPropertyAccessException(str);
        throw null;
    }
}
