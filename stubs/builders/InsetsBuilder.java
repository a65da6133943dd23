// Stand-in for Play Billing's QueryProductDetailsParams.Builder under the merged name builders.InsetsBuilder.
package builders;

import com.google.android.gms.internal.play_billing.c0_2;

public final class InsetsBuilder {
    public c0_2 products;
}
