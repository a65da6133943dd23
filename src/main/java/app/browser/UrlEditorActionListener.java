package app.browser;

import android.net.Uri;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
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
        Browser browser = this.browser;
        Intrinsics.checkNotNullParameter(browser, "this$0");
        boolean handled = false;
        // IME_ACTION_SEARCH is the only action consumed; Enter on other keyboards may report a
        // different action and be ignored.
        if (actionID != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        if (StringsKt.startsWith(edt.getText().toString(), "https://", false)) {
            BrowserOrVideoMenuBinding binding = browser.binding;
            if (binding != null) {
                ((WebView) binding.M).loadUrl(edt.getText().toString());
                handled = true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            BrowserOrVideoMenuBinding binding2 = browser.binding;
            if (binding2 != null) {
                ((WebView) binding2.M).loadUrl("https://google.com/search?q=" + Uri.encode(edt.getText().toString()));
                handled = true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // True only after a load was started; a missing binding throws before this point.
        return handled;
    }
}
