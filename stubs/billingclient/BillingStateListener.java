// Stand-in for Play Billing's BillingClientStateListener: told the result of startConnection.
package billingclient;

import billing.testing.ResponseCode;

public interface BillingStateListener {
    void onBillingResult(ResponseCode responseCode);
}
