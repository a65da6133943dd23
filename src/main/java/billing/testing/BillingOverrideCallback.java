package billing.testing;

import com.google.android.gms.internal.play_billing.h6_2;

/** Binder callback stub for the billing override service, holding a {@link h6_2} listener. */
public final class BillingOverrideCallback extends com.google.android.gms.internal.play_billing.h_2 {
  public final h6_2 delegate;

  public BillingOverrideCallback(h6_2 billingOverrideListener) {
    // The descriptor must equal the AIDL interface name the remote service uses.
    super("com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback", 1);
    this.delegate = billingOverrideListener;
  }
}
