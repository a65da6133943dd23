package app.browser;

import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.BrowserOrVideoMenuBinding;
import com.valrovo.video.downloader.browser.Browser;

import kotlin.text.StringsKt;

//Url bar editor action listener

public final class UrlEditorActionListener implements TextView.OnEditorActionListener {
    public final Browser browser;

    public UrlEditorActionListener(Browser browser) {
        this.browser = browser;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView edt, int actionID, KeyEvent event) {
        int none = Browser.NONE;
        Browser browser = this.browser;
        Intrinsics.checkNotNullParameter(browser, "this$0");
        boolean z = false;
        if (actionID != 3) {
            return false;
        }
        if (StringsKt.startsWith(edt.getText().toString(), "https://", false)) {
            BrowserOrVideoMenuBinding htVar = browser.binding;
            if (htVar != null) {
                ((WebView) htVar.M).loadUrl(edt.getText().toString());
                z = true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            BrowserOrVideoMenuBinding htVar2 = browser.binding;
            if (htVar2 != null) {
                ((WebView) htVar2.M).loadUrl("https://google.com/search?q=" + Uri.encode(edt.getText().toString()));
                z = true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return z;
    }
}
