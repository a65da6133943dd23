// Stand-in for Play Billing's BillingFlowParams under its R8 name: e = the product details params.
package k4;

import java.util.ArrayList;

import com.google.android.gms.internal.play_billing.c0_2;

public final class h_2 {
    public boolean a;
    public String b;
    public String c;
    public i0.d_2 d;
    public c0_2 e;
    public ArrayList f;
    public boolean g;
}
