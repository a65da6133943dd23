/*
 * Routes native ad load, close and failure events by kind. Kind 0 treats the target as a
 * NativeAdBuilder, and any other kind treats it as a NativeAdCallback that may be null. For kind
 * 0, a failure hides the builder's container and passes the message to its screen listener. For
 * other kinds, a failure reports to the network callback and clears AdState.isShowing. Load events
 * log one of four analytics events chosen by type, and a close only matters for kind 1, where it
 * clears AdState.pendingListener.
 */
package app.nativead;

import android.view.View;

import ads.AdEventListener;
import ads.AdLoadError;

import app.callback.NativeScreenListener;
import app.callback.NetworkCallback;
import app.core.AdState;
import app.listener.NativeAdCallback;

import com.bumptech.glide.EventLogger;

import kotlin.jvm.internal.Intrinsics;

public final class NativeEventTask extends AdEventListener {
    public final int kind;
    /**
     * Its runtime type must match kind: a NativeAdBuilder for 0, or a NativeAdCallback or null
     * otherwise; a mismatch makes the casts below throw ClassCastException.
     */
    public final Object target;

    public NativeEventTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailedToLoad(AdLoadError e) {
        switch (kind) {
            case 0: {
                NativeAdBuilder builder = (NativeAdBuilder) target;
                // The container is hidden even when no listener is set; GONE takes no layout
                // space.
                builder.container.setVisibility(View.GONE);
                NativeAdListener listener = builder.listener;
                if (listener != null) {
                    // Throws NullPointerException if the error carries no message. The listener is
                    // then cast to NativeScreenListener, so any other implementation throws
                    // ClassCastException.
                    String message = (String) e.message;
                    Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
                    ((NativeScreenListener) listener).onAdFailed(message);
                }
                break;
            }
            default: {
                NativeAdCallback callback = (NativeAdCallback) target;
                if (callback != null) {
                    String message = (String) e.message;
                    Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
                    ((NetworkCallback) callback).onAdFailed(message);
                }
                // Reset to false on failure for every non-zero kind, as onLoaded also does.
                AdState.isShowing = false;
                break;
            }
        }
    }

    @Override
    public final void onClosed() {
        switch (kind) {
            case 1:
                // Only kind 1 reacts to a close; every other kind leaves pendingListener as it is.
                AdState.pendingListener = null;
                break;
        }
    }

    @Override
    public final void onLoaded() {
        switch (kind) {
            case 0: {
                NativeAdBuilder builder = (NativeAdBuilder) target;
                NativeAdListener listener = builder.listener;
                if (listener != null) {
                    // Type 0 logs the activities event, and every other type logs the language
                    // event.
                    switch (((NativeScreenListener) listener).type) {
                        case 0:
                            EventLogger.logEvent("V4036_"+ "nativeActivitiesLoaded");
                            break;
                        default:
                            EventLogger.logEvent("V4036_"+ "nativeLanguageLoaded");
                            break;
                    }
                }
                break;
            }
            default: {
                NativeAdCallback callback = (NativeAdCallback) target;
                if (callback != null) {
                    // Same split as above: type 0 logs the boarding event, and any other type logs
                    // the exit event.
                    switch (((NetworkCallback) callback).type) {
                        case 0:
                            EventLogger.logEvent("V4036_"+ "nativeBoardingLoaded");
                            break;
                        default:
                            EventLogger.logEvent("V4036_"+ "nativeExitLoaded");
                            break;
                    }
                }
                // For these kinds, isShowing is reset after a load as well as after a failure.
                AdState.isShowing = false;
                break;
            }
        }
    }
}
