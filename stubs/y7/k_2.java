// Stand-in for Google Mobile Ads' LoadAdError under its R8 name (app-open ads).
package y7;

import com.google.android.gms.ads.LoadAdError;

public final class k_2 extends LoadAdError {
    public k_2(int code, String message) {
        super(code, message);
    }
}
