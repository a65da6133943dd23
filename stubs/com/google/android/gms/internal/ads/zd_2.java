// Stand-in for Google Mobile Ads' app-open ad loader under its R8 name: no ad ever fills, so a()
// reports a no-fill error to the load callback on the main thread.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import a8.a_2;
import y7.k_2;

public final class zd_2 {
    private final a_2 callback;

    public zd_2(Context context, String adUnitId, Object request, int orientation, a_2 callback) {
        this.callback = callback;
    }

    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new k_2(k_2.ERROR_CODE_NO_FILL, "No fill.")));
    }
}
