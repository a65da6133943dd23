/*
 * Reacts to a billing connection's result by querying either existing purchases or product
 * details, and sends the answers to a callback through BillingResultHandler. The constructor that
 * takes an Activity sets mode 0, and the one that takes a product-id list sets mode 1. payload
 * holds the Activity or the list to match. onBillingResult switches on mode, maps the ProductType
 * to the client's type string, builds the query and hands it to billingClient. In mode 0, a failed
 * connection result instead launches EmptyPurchaseContinuation on the main dispatcher, so the
 * callback gets an empty list.
 */
package billing;

import android.app.Activity;

import billing.testing.BillingConnection;
import billingclient.BillingStateListener;
import billingclient.ProductBuilder;
import billingclient.ProductDetailsQuery;
import billingclient.PurchaseParamsBuilder;
import billingclient.QueryProduct;
import billing.testing.ResponseCode;

import builders.InsetsBuilder;

import com.google.android.gms.internal.play_billing.c0_2;

import dispatch.MainDispatcherLoader;

import functions.Function1;

import app.dialogs.BillingResultHandler;

import helpers.NetworkUtils;

import kotlin.jvm.internal.Intrinsics;
import coroutines.core.Bridge;

import iterables.IterableSizes;

import app.ads.ProductType;

import queries.PurchaseQuery;

import scheduling.DefaultScheduler;

import scope.Dispatchers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class PurchaseFlowHandler implements BillingStateListener {
    // 0: query purchases, 1: query product details
    public final int mode;
    public final BillingConnection billingClient;
    public final ProductType productType;
    public final Function1 callback;
    /**
     * Holds an Activity in mode 0 and a List of String product ids in mode 1; the mode-1 branch
     * casts it to List, so payload and mode must stay paired.
     */
    public final Object payload;

    public PurchaseFlowHandler(BillingConnection billingConnection, ProductType productType, Function1 function1, Activity activity) {
        this.mode = 0;
        this.billingClient = billingConnection;
        this.productType = productType;
        this.callback = function1;
        this.payload = activity;
    }

    @Override
    public final void onBillingResult(ResponseCode responseCode) {
        String str;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(responseCode, "billingResult");
                // Only code 0 goes on to the query; any other code falls through to the empty-list
                // path below.
                if (responseCode.code == 0) {
                    PurchaseParamsBuilder paramsBuilder = new PurchaseParamsBuilder();
                    // InAppProduct maps to "inapp" and every other ProductType maps to "subs".
                    if (this.productType == ProductType.InAppProduct) {
                        str = "inapp";
                    } else {
                        str = "subs";
                    }
                    paramsBuilder.productType = str;
                    // The purchase query carries only the product type string; its results reach
                    // the callback through BillingResultHandler.
                    PurchaseQuery purchaseQuery = new PurchaseQuery(0);
                    purchaseQuery.productType = str;
                    this.billingClient.queryPurchases(purchaseQuery, new BillingResultHandler(this.callback));
                    return;
                }
                DefaultScheduler scheduler = Dispatchers.DEFAULT;
                // Runs EmptyPurchaseContinuation in a scope on the main dispatcher, so the
                // callback receives an empty list there.
                Bridge.launch(NetworkUtils.scopeOf(MainDispatcherLoader.dispatcher), null, new EmptyPurchaseContinuation(this.callback, null), 3);
                return;
            default:
                Intrinsics.checkNotNullParameter(responseCode, "billingResult");
                // In this mode a non-zero code returns without calling the callback at all.
                if (responseCode.code == 0) {
                    Iterable productIds = (Iterable) (List) this.payload;
                    // Capacity comes from the id collection's size, with 10 as the fallback.
                    ArrayList products = new ArrayList<>(IterableSizes.collectionSizeOrDefault(productIds, 10));
                    // Each id becomes one QueryProduct of the same type: ids ["a", "b"] with
                    // InAppProduct give two products typed "inapp". A null id throws.
                    for (String productId : (Iterable<String>) productIds) {
                        ProductBuilder productBuilder = new ProductBuilder();
                        productBuilder.productId = productId;
                        String type;
                        if (this.productType == ProductType.InAppProduct) {
                            type = "inapp";
                        } else {
                            type = "subs";
                        }
                        productBuilder.productType = type;
                        if ("first_party".equals(type)) {
                            throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
                        }
                        if (productBuilder.productId == null) {
                            throw new IllegalArgumentException("Product id must be provided.");
                        }
                        if (productBuilder.productType == null) {
                            throw new IllegalArgumentException("Product type must be provided.");
                        }
                        products.add(new QueryProduct(productBuilder));
                    }
                    InsetsBuilder queryBuilder = new InsetsBuilder();
                    // An empty id list throws here, so callers must supply at least one id.
                    if (products.isEmpty()) {
                        throw new IllegalArgumentException("Product list cannot be empty.");
                    }
                    // Collects the distinct product types, skipping "play_pass_subs"; more than
                    // one distinct type throws below.
                    HashSet productTypes = new HashSet<>();
                    for (QueryProduct product : (ArrayList<QueryProduct>) products) {
                        if (!"play_pass_subs".equals(product.productType)) {
                            productTypes.add(product.productType);
                        }
                    }
                    if (productTypes.size() > 1) {
                        throw new IllegalArgumentException("All products should be of the same product type.");
                    }
                    // Stores the converted product list on the builder and throws if the
                    // conversion returns null.
                    if ((queryBuilder.products = c0_2.u(products)) == null) {
                        throw new IllegalArgumentException("Product list must be set to a non empty list.");
                    }
                    // Product details reach the callback through BillingResultHandler once the
                    // client answers.
                    this.billingClient.queryProductDetails(new ProductDetailsQuery(queryBuilder), new BillingResultHandler(this.callback));
                }
                return;
        }
    }

    /**
     * Mode-1 constructor: productIds must hold String ids, since onBillingResult iterates payload
     * as strings.
     */
    public PurchaseFlowHandler(BillingConnection billingConnection, List productIds, ProductType productType, Function1 function1) {
        this.mode = 1;
        this.billingClient = billingConnection;
        this.payload = productIds;
        this.productType = productType;
        this.callback = function1;
    }
}
