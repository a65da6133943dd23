// Stand-in for UMP's requestConsentInfoUpdate task: no consent server, so the update always
// succeeds with no form required and the success listener is called (the failure listener never is).
package windowinsets;

import android.app.Activity;

import app.consentparams.ConsentOptions;
import app.consentsdk.ConsentLoader;
import app.consentsdk.ConsentUpdateListener;

public final class ConsentTask implements Runnable {
    private final ConsentLoader loader;
    private final ConsentUpdateListener onSuccess;

    /**
     * The activity, options, failure listener and kind are dropped, whereas UMP's update sends its
     * request parameters.
     */
    public ConsentTask(ConsentLoader loader, Activity activity, ConsentOptions options, ConsentUpdateListener onSuccess, Object onFailure, int kind) {
        this.loader = loader;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        loader.manager.markNotRequired();
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
