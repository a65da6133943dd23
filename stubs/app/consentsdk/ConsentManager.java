// Stand-in for UMP's ConsentInformation. There is no consent server here: an update finds that no
// consent form is required, and from then on ads may be requested.
package app.consentsdk;

import android.content.Context;

public final class ConsentManager {
    private static ConsentManager instance;

    public final Object lock = new Object();
    public boolean consentRequested;
    public final ConsentLoader loader = new ConsentLoader(this);
    private volatile boolean statusKnown;

    private ConsentManager() {
    }

    /** UserMessagingPlatform.getConsentInformation. */
    public static synchronized ConsentManager get(Context context) {
        if (instance == null) {
            instance = new ConsentManager();
        }
        return instance;
    }

    /** Called when an update has finished: consent is not required. */
    public void markNotRequired() {
        statusKnown = true;
    }

    /** Ads may be requested once the consent status is known (here: not required). */
    public boolean canRequestAds() {
        // True only once markNotRequired has run, while UMP's canRequestAds is also true when
        // consent was obtained.
        return statusKnown;
    }
}
