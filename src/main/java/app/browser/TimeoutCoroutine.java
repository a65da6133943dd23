/*
 * Runs on the main dispatcher when the page response is not usable. It hides the progress bar and
 * shows the TimeOut string as a toast. create copies the browser into a new instance bound to the
 * given continuation. invoke builds that instance and runs invokeSuspend once, returning Unit; the
 * body never suspends, so nothing is awaited. DownloadPageCallback uses this class for
 * unsuccessful responses or a missing body.
 */
package app.browser;

import android.view.View;
import android.widget.ProgressBar;

import com.google.android.gms.internal.ads.BrowserOrVideoMenuBinding;
import com.valrovo.video.downloader.R;
import com.valrovo.video.downloader.browser.Browser;

import app.coroutines.LambdaImpl;

import app.download3.VideoUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import coroutines.context.Continuation;

import kotlinx.coroutines.CoroutineScope;

import functions.Function2;

import kotlin.Unit;

import kotlin.ResultKt;

public final class TimeoutCoroutine extends LambdaImpl implements Function2 {
    public final Browser browser;

    public TimeoutCoroutine(Browser browser, Continuation continuation) {
        super(2, continuation);
        this.browser = browser;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TimeoutCoroutine(this.browser, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        TimeoutCoroutine coroutine = (TimeoutCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure value, that failure is rethrown before any
        // view is touched.
        ResultKt.throwOnFailure(obj);
        Browser browser = this.browser;
        BrowserOrVideoMenuBinding binding = browser.binding;
        if (binding != null) {
            ((ProgressBar) binding.O).setVisibility(View.GONE);
            String string = browser.getResources().getString(R.string.TimeOut);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            VideoUtilsKt.showToast(browser, string);
            return Unit.INSTANCE;
        }
        // Without a binding neither the progress bar nor anything else can be reached, so an
        // uninitialised-property exception is thrown.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
