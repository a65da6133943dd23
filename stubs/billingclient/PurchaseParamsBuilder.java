// Stand-in for Play Billing's QueryPurchasesParams.Builder.
package billingclient;

public final class PurchaseParamsBuilder {
    public String productType;
}
