/*
 * Routes three billing and task callbacks to a single result function supplied at construction.
 * Event results go to that function directly on the calling thread. Product details and purchase
 * updates are handed to continuations launched in a scope on the IO dispatcher, and those
 * continuations report back through the same function.
 */
package app.dialogs;

import com.android.billingclient.api.Purchase;

import billing.ProductDetailsContinuation;
import billing.ProductListContinuation;
import billing.PurchaseHistoryContinuation;

import billing.testing.ResponseCode;
import billing.testing.ResultListener;

import dispatch.AppDispatchers;

import functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import loading.IoDispatchers;

import netutils.NetworkUtils;

import kotlin.jvm.internal.Intrinsics;
import coroutines.core.Bridge;

import scheduling.DispatcherContext;

import tasks.EventConsumer;

public final class BillingResultHandler implements EventConsumer, ResultListener {
  public final Function1 resultCallback;

  public BillingResultHandler(Function1 resultCallback) {
    this.resultCallback = resultCallback;
  }

  public final void onProductDetails(ResponseCode billingResult, List productDetailsList) {
    Function1 onResult = resultCallback;
    Intrinsics.checkNotNullParameter(onResult, "$onResult");
    Intrinsics.checkNotNullParameter(billingResult, "billingResult");
    Intrinsics.checkNotNullParameter(productDetailsList, "prodDetailsList");
    DispatcherContext coroutineContext = AppDispatchers.main;
    // Returns at once; the continuation gets the billing result, the details list and the callback
    // and runs later.
    Bridge.launch(
        NetworkUtils.createScope(IoDispatchers.io),
        null,
        new ProductDetailsContinuation(billingResult, onResult, productDetailsList, null),
        3);
  }

  @Override
  public final void onEvent(Object obj) {
    Function1 p0 = resultCallback;
    Intrinsics.checkNotNullParameter(p0, "$tmp0");
    p0.invoke(obj);
  }

  @Override
  public final void deliver(ResponseCode billingResult, List purchases) {
    Function1 onResult = resultCallback;
    Intrinsics.checkNotNullParameter(onResult, "$onResult");
    Intrinsics.checkNotNullParameter(billingResult, "billingResult");
    Intrinsics.checkNotNullParameter(purchases, "purchases");
    // Code 0 takes the purchase path; any other code ignores the purchases and launches the
    // history continuation with only the callback.
    if (billingResult.code == 0) {
      // Collects the first entry of each purchase.
      ArrayList purchaseTokens = new ArrayList();
      // An empty purchase list still launches the continuation, with an empty list.
      if (!((Collection) purchases).isEmpty()) {
        Iterator it = purchases.iterator();
        while (it.hasNext()) {
          // Each purchase must have at least one entry in a(), since get(0) throws on an empty
          // list. With two purchases the list gets two entries, one per purchase, in purchase
          // order.
          Object obj = ((Purchase) it.next()).a().get(0);
          Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
          purchaseTokens.add(obj);
        }
      }
      DispatcherContext coroutineContext = AppDispatchers.main;
      Bridge.launch(
          NetworkUtils.createScope(IoDispatchers.io),
          null,
          new ProductListContinuation(onResult, purchaseTokens, null),
          3);
    } else {
      DispatcherContext coroutineContext2 = AppDispatchers.main;
      Bridge.launch(
          NetworkUtils.createScope(IoDispatchers.io),
          null,
          new PurchaseHistoryContinuation(onResult, null),
          3);
    }
  }
}
