// Stand-in for Play Billing's QueryProductDetailsParams.Product.
package billingclient;

/**
 * Accepts a missing id or type, unlike Play Billing's Product.Builder.build(), which throws.
 */
public final class QueryProduct {
    public final String productId;
    public final String productType;

    public QueryProduct(ProductBuilder builder) {
        this.productId = builder.productId;
        this.productType = builder.productType;
    }
}
