/*
 * Coroutine body that shows or hides the Browser's ImageView at binding.N, the view that
 * BrowserWebViewClient resets to the gray download icon. As in FetchVideoInfoJob, create copies
 * the fields into a new job and e runs the body once synchronously.
 */
package app.browser;

import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.BrowserOrVideoMenuBinding;
import com.valrovo.video.downloader.browser.Browser;

import functions.p_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import coroutines.context.e_2;

import app.coroutines.h_2;

public final class ToggleIconJob extends h_2 implements p_2 {
    public final boolean visible;
    public final Browser browser;

    /**
     * The 2 passed to the base class matches the two-argument e(scope, completion) entry point.
     */
    public ToggleIconJob(boolean visible, Browser browser, e_2 completion) {
        super(2, completion);
        this.visible = visible;
        this.browser = browser;
    }

    @Override
    public final e_2 create(Object value, e_2 completion) {
        return new ToggleIconJob(visible, browser, completion);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        ToggleIconJob job = (ToggleIconJob) create((CoroutineScope) scope, (e_2) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        boolean visible = this.visible;
        Browser browser = this.browser;
        // Both branches pick the same view and differ only in the visibility value.
        ImageView view;
        int visibility;
        // A hidden (GONE) icon also gives up its space in the
        // layout.
        if (visible) {
            BrowserOrVideoMenuBinding binding = browser.binding;
            if (binding == null) {
                // An unset binding throws here, so the toggle must not run before the Browser has
                // bound its views.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            view = (ImageView) binding.N;
            visibility = View.VISIBLE;
        } else {
            BrowserOrVideoMenuBinding binding = browser.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            view = (ImageView) binding.N;
            visibility = View.GONE;
        }
        // A single call applies the chosen state, so calling the job twice with the same flag
        // changes nothing.
        view.setVisibility(visibility);
        return Unit.INSTANCE;
    }
}
