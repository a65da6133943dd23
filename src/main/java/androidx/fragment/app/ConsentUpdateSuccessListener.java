/*
 * On a successful consent-info update, passes the stored callback to the owner's onConsentUpdated.
 * Owner and callback are kept as Object and cast only when the event fires, so an owner that is
 * not a ConsentAdsStarter throws a ClassCastException then. The kind is not read.
 */
package androidx.fragment.app;

import app.consentsdk.ConsentUpdateListener;
import app.helpers.ConsentAdsStarter;
import functions.Function1;

/**
 * The splash's consent-update success listener (kind 24): it hands the ads
 * callback to the consent helper, which starts the ads once they may be requested.
 */
public final class ConsentUpdateSuccessListener implements ConsentUpdateListener {
    public final Object owner;
    public final int kind;
    public final Object callback;

    public ConsentUpdateSuccessListener(Object owner, int kind, Object callback) {
        this.owner = owner;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ((ConsentAdsStarter) owner).onConsentUpdated((Function1) callback);
    }
}
