// Stand-in for the billing library's per-entry check of BillingFlowParams.ProductDetailsParams.
package billing.testing;

import java.util.function.Consumer;

public final class a0_2 implements Consumer {
    @Override
    public void accept(Object params) {
        if (params == null) {
            throw new NullPointerException("ProductDetailsParams cannot be null.");
        }
    }
}
