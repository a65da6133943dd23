package androidx.fragment.app;

import app.consentsdk.ConsentUpdateListener;
import app.helpers.NoInternetViews;
import functions.Function1;

/**
 * R8-merged listener. Kind 24 is the splash's consent-update success listener: it hands the ads
 * callback to the consent helper, which starts the ads once they may be requested.
 */
public final class f_2 implements ConsentUpdateListener {
    public final Object owner;
    public final int kind;
    public final Object callback;

    public f_2(Object owner, int kind, Object callback) {
        this.owner = owner;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ((NoInternetViews) owner).onConsentUpdated((Function1) callback);
    }
}
