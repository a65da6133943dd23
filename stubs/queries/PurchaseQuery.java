// Stand-in for Play Billing's QueryPurchasesParams: the product type whose purchases are asked for.
package queries;

public final class PurchaseQuery {
    public String productType;

    public PurchaseQuery(int unused) {
    }
}
