// Stand-in for an R8-merged throw helper of the Play services libraries (used where old SkuDetails would be read).
package com.google.android.gms.internal.ads;

public final class cw0 {
    public static void r(Object value) {
        throw new UnsupportedOperationException("SkuDetails are not supported");
    }
}
