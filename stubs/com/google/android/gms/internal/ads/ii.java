// Stand-in for Google Mobile Ads' client flags under their R8 name: every flag is off, so the
// stand-ins initialise and load on the calling thread.
package com.google.android.gms.internal.ads;

public final class ii {
    public static final ii a = new ii();
    public static final ii b = new ii();
    public static final ii d = new ii();
    public static final ii j = new ii();

    public Object l() {
        return Boolean.FALSE;
    }
}
