// Stand-in for Play Billing's QueryProductDetailsParams: the products to look up.
package billingclient;

import java.util.List;

import builders.InsetsBuilder;

public final class ProductDetailsQuery {
    public final List products;

    public ProductDetailsQuery(InsetsBuilder builder) {
        this.products = builder.products;
    }
}
