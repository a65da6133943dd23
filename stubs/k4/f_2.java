// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams under its R8 name: a = the product details.
package k4;

import billing.testing.o_2;

public final class f_2 {
    public final o_2 a;
    public final String offerToken;

    public f_2(com.google.android.gms.internal.measurement.z4_2 builder) {
        this.a = (o_2) builder.M;
        this.offerToken = (String) builder.N;
    }
}
