// Stand-in for Google Mobile Ads' background app-open load runnable under its R8 name: runs the loader.
package l;

import android.content.Context;

import com.google.android.gms.internal.ads.zd_2;

public final class g_2 implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final y7.f_2 request;
    private final a8.a_2 callback;

    public g_2(Context context, String adUnitId, y7.f_2 request, a8.a_2 callback, int orientation, int kind) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new zd_2(context, adUnitId, request.a, 3, callback).a();
    }
}
