// Stand-in for the ad library's facade: interstitials, the splash ad, and its Play Billing helpers.
// No ad ever fills, so loads report a failure and nothing is shown. Billing goes through the
// billing stand-in (billing.testing.BillingConnection), which answers unpaid.
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;

import java.util.List;

import app.adshow.AdShowListener;
import app.ads.ProductType;
import app.ads3.InterstitialCallback;
import app.media.ModelAdapter;
import billing.PurchaseFlowHandler;
import billing.PurchaseSuccessDialog;
import billing.testing.BillingConnection;
import functions.Function1;
import tracking.ActivityTracker;

public final class AdManager {
    public static AdManager instance;
    public static PurchaseListener purchaseListener;
    private static BillingConnection billingClient;
    private static final Handler main = new Handler(Looper.getMainLooper());

    private AdManager() {
    }

    /** Loads the splash interstitial: no fill, so the listener hears of the failure. */
    public static void showInterstitial(Activity activity, String adUnitId, AdLoadListener listener) {
        main.post(() -> listener.onAdFailedToLoad("No fill"));
    }

    /** Shows a loaded interstitial over the activity: none is ever loaded, so nothing shows. */
    public static void showInterstitial(Activity activity, InterstitialCallback callback) {
    }

    /** Shows the loaded splash ad: none is loaded. */
    public static void showAd(Activity activity, AdShowListener listener) {
        listener.onError("The ad is not loaded");
    }

    /** Shows an interstitial when one is due and loaded: none is ever loaded. */
    public static void handle(Activity activity) {
    }

    public static BillingConnection getBillingClient(Activity activity) {
        ActivityTracker.track(activity);
        if (billingClient == null) {
            instance = new AdManager();
            billingClient = new BillingConnection(activity.getApplicationContext(), (result, purchases) -> {
                ModelAdapter.handlePurchases(result, purchases);
                if (purchaseListener != null) {
                    purchaseListener.onPurchaseResult(result.code);
                }
            });
        }
        return billingClient;
    }

    /** Asks for the owned products of the given type; the callback gets their ids. */
    public static void checkProduct(Activity activity, ProductType type, Function1 callback) {
        BillingConnection client = getBillingClient(activity);
        client.startConnection(new PurchaseFlowHandler(client, type, callback, activity));
    }

    /** Asks for the details of the given products; the callback gets them in the same order. */
    public static void getProductDetails(Activity activity, List productIds, ProductType type, Function1 callback) {
        BillingConnection client = getBillingClient(activity);
        client.startConnection(new PurchaseFlowHandler(client, productIds, type, callback));
    }

    /** Acknowledges a bought product and shows the purchase-success dialog. */
    public static void processPurchase(Purchase purchase) {
        try {
            purchase.c.put("acknowledged", true);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        PurchaseSuccessDialog dialog = new PurchaseSuccessDialog(purchase.a(), null);
        main.post(() -> dialog.invoke(null, null));
    }
}
