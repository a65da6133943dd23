// Stand-in for Play Billing's BillingClient implementation. It answers unpaid: no purchase is owned,
// product details are given for the ids asked, and a purchase flow ends as cancelled by the user.
// Only a test's own call to approvePurchasesForTest(true) lets a purchase flow succeed.
package billing.testing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.Purchase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.dialogs.BillingResultHandler;
import billingclient.BillingStateListener;
import billingclient.ProductDetailsQuery;
import billingclient.PurchasesListener;
import billingclient.QueryProduct;
import k4.f_2;
import k4.h_2;
import queries.PurchaseQuery;

public final class BillingConnection extends k4.c_2 {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;

    private static boolean approvePurchases;
    private static final List<Purchase> owned = Collections.synchronizedList(new ArrayList<>());

    public final Context context;
    private final PurchasesListener purchasesListener;

    public BillingConnection(Context context, PurchasesListener purchasesListener) {
        this.context = context;
        this.purchasesListener = purchasesListener;
    }

    /** Test hook: lets the next purchase flows succeed (true) or be cancelled again (false). */
    public static void approvePurchasesForTest(boolean approve) {
        approvePurchases = approve;
        if (!approve) {
            owned.clear();
        }
    }

    public void startConnection(BillingStateListener listener) {
        // Answers OK at once on the calling thread, where BillingClient first binds to the Play
        // service and reports later.
        listener.onBillingResult(new ResponseCode(OK, ""));
    }

    public void queryPurchases(PurchaseQuery query, ResultListener listener) {
        List<Purchase> found = new ArrayList<>();
        synchronized (owned) {
            for (Purchase purchase : owned) {
                if (purchase.c.optString("productType").equals(query.productType)) {
                    found.add(purchase);
                }
            }
        }
        listener.deliver(new ResponseCode(OK, ""), found);
    }

    public void queryProductDetails(ProductDetailsQuery query, BillingResultHandler handler) {
        List<o_2> details = new ArrayList<>();
        for (Object entry : query.products) {
            QueryProduct product = (QueryProduct) entry;
            List<n_2> offers = "subs".equals(product.productType)
                    ? Collections.singletonList(new n_2(product.productId + ":offer")) : null;
            // The title is the product id and no price is set, unlike Play's ProductDetails, which
            // carry the listed title and prices.
            details.add(new o_2(product.productId, product.productType, product.productId, offers, context.getPackageName()));
        }
        handler.onProductDetails(new ResponseCode(OK, ""), details);
    }

    /** launchBillingFlow: cancelled by the user unless a test approved purchases. */
    @Override
    public ResponseCode c(Activity activity, h_2 params) {
        if (!approvePurchases) {
            ResponseCode cancelled = new ResponseCode(USER_CANCELED, "User canceled");
            purchasesListener.onPurchasesUpdated(cancelled, null);
            return cancelled;
        }
        List<Purchase> purchases = new ArrayList<>();
        try {
            for (Object entry : params.e) {
                o_2 product = ((f_2) entry).a;
                JSONObject json = new JSONObject()
                        .put("productIds", new JSONArray().put(product.productId))
                        .put("productType", product.productType)
                        .put("purchaseState", 1)
                        .put("acknowledged", false)
                        .put("purchaseToken", product.productId + ":" + System.currentTimeMillis());
                purchases.add(new Purchase(json.toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // Owned purchases live only in this process's memory, so a restart forgets them, unlike
        // Play, which keeps them with the account.
        owned.addAll(purchases);
        ResponseCode ok = new ResponseCode(OK, "");
        purchasesListener.onPurchasesUpdated(ok, purchases);
        return ok;
    }
}
