// Stand-in for Google Mobile Ads' mediation adapter creator under its R8 name.
package com.google.android.gms.internal.ads;

public final class wn {
}
