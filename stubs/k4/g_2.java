// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams.Builder under its R8 name.
package k4;

public final class g_2 {
    public boolean b;
    public int c;
    public String d;
    public String e;
}
