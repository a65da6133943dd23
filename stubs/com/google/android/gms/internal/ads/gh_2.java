// Stand-in for Google Mobile Ads' flag registry under its R8 name: a(context) loads the flags; Ka
// and La are the keys of the background-initialisation and background-load flags.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class gh_2 {
    public static final String Ka = "gads:init:init_on_bg_thread";
    public static final String La = "gads:app_open_ad:bg_load";

    public static void a(Context context) {
    }
}
