// Stand-in for Google Mobile Ads' AppOpenAd under its R8 name: b.L = its FullScreenContentCallback.
// Never created here: no app-open ad ever fills.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class od_2 {
    public final Content b = new Content();

    public void show(Activity activity) {
        if (b.L != null) {
            b.L.onAdShowedFullScreenContent();
        }
    }

    public static final class Content {
        public FullScreenContentCallback L;
    }
}
