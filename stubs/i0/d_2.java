// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams under its R8 name.
package i0;

public final class d_2 {
    public int M;
    public String N;
    public String O;
}
