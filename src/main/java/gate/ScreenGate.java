/*
 * Holds one shared instance, created eagerly behind a private constructor. It routes premium
 * prompts from the download screens to PurchaseHelper.
 */
package gate;

import android.app.Activity;

import purchase.PurchaseHelper;

/**
 * Premium gate of the download screens (Browser, DownloadSupport): a non-subscriber who picks a
 * premium quality gets the purchase dialog.
 */
public final class ScreenGate {
    public static final ScreenGate instance = new ScreenGate();

    private ScreenGate() {
    }

    /**
     * Every call builds a new premium dialog. Nothing here checks whether the user already
     * subscribes, so callers test that before calling.
     */
    public final void showPremiumPrompt(Activity activity) {
        PurchaseHelper.INSTANCE.showPurchaseDialog(activity);
    }

    /**
     * Called from the gated screens' onResume. The gate keeps no state between visits: the
     * subscription is read afresh (LanguageUtil.isSubscribed) at every download.
     */
    public final void onScreenResumed() {
    }
}
