// Stand-in for Play Billing's ProductDetails: product id, type and title; a() is the one-time offer
// (null for subscriptions), i the subscription offers, d() the package name.
package billing.testing;

import java.util.List;

public final class o_2 {
    public final String productId;
    public final String productType;
    public final String title;
    public final List<n_2> i;
    private final String packageName;

    public o_2(String productId, String productType, String title, List<n_2> offers, String packageName) {
        this.productId = productId;
        this.productType = productType;
        this.title = title;
        this.i = offers;
        this.packageName = packageName;
    }

    public n_2 a() {
        // Always null, even for one-time products, where Play's ProductDetails gives their
        // one-time offer.
        return null;
    }

    public String d() {
        return packageName;
    }
}
