// Stand-in for Play Billing's BillingFlowParams.Builder under its R8 name (L account id, M profile id,
// N offer personalized, O product details params, P sku details, Q subscription update params).
package k4;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    public String L;
    public String M;
    public boolean N;
    public List O;
    public ArrayList P;
    public g_2 Q;
}
