// Stand-in for Play Billing's PurchasesUpdatedListener: told the outcome of a purchase flow.
package billingclient;

import java.util.List;

import billing.testing.ResponseCode;

public interface PurchasesListener {
    void onPurchasesUpdated(ResponseCode result, List purchases);
}
