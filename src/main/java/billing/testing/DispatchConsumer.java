/*
 * Sends a ResponseCode to one of three handler types picked by kind: 0 to
 * BillingResultHandler.onProductDetails with a new empty list, 1 to BillingResultReceiver, and any
 * other value to BillingResultSink.
 */
package billing.testing;

import app.dialogs.BillingResultHandler;
import app.media.BillingResultReceiver;

/** Consumer of a billing result whose target handler depends on {@code kind}. */
public final class DispatchConsumer implements java.util.function.Consumer {
  public final int kind;
  public final Object handler;

  /**
   * handler must be an instance of the type that kind selects, otherwise accept throws
   * ClassCastException at the cast.
   */
  public DispatchConsumer(int kind, Object handler) {
    this.kind = kind;
    this.handler = handler;
  }

  @Override
  public final void accept(Object billingResult) {
    switch (this.kind) {
      case 0: {
        ResponseCode r = (ResponseCode) billingResult;
        java.util.List lst = new java.util.ArrayList();
        ((BillingResultHandler) this.handler).onProductDetails(r, lst);
        return;
      }
      case 1:
        ((BillingResultReceiver) this.handler).onBillingResult((ResponseCode) billingResult);
        return;
      default:
        ((BillingResultSink) this.handler).onResult((ResponseCode) billingResult);
        return;
    }
  }
}
