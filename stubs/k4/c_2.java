// Stand-in for Play Billing's BillingClient under its R8 name: c = launchBillingFlow.
package k4;

import android.app.Activity;

import billing.testing.ResponseCode;

public abstract class c_2 {
    public abstract ResponseCode c(Activity activity, h_2 params);
}
