/*
 * Handles a failed consent gathering by logging the error and, if ads may be requested, showing
 * the consent form again with the same callback.
 */
package app.dialogs;

import android.util.Log;

import billing.ConsentFormError;

import consent.NoInternetViews;

import functions.Invocable;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import services.ConsentTracker;

public final class ConsentGatherCallback {
  public final NoInternetViews owner;
  public final Invocable callback;

  public ConsentGatherCallback(NoInternetViews owner, Invocable callback) {
    this.owner = owner;
    this.callback = callback;
  }

  public final void onGatherFailed(ConsentFormError error) {
    NoInternetViews owner = this.owner;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    Invocable callback = this.callback;
    Intrinsics.checkNotNullParameter(callback, "$callback");
    // A code 3 with message "x" gives "3: x"; a null error gives "null: null".
    String format =
        String.format(
            "%s: %s",
            Arrays.copyOf(
                new Object[] {
                  error != null ? Integer.valueOf(error.errorCode) : null,
                  error != null ? error.message : null
                },
                2));
    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
    Log.w("Consent gathering fail", format);
    // When ads cannot be requested nothing more happens here, and the callback is not invoked.
    if (((ConsentTracker) owner.consentInformation).canRequestAds()) {
      owner.showConsentForm(callback);
    }
  }
}
