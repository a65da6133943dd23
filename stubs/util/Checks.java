// Stand-in for an R8-merged helper class under the name util.Checks: the native-ad builder's constructor call.
package util;

import android.app.Activity;
import android.widget.FrameLayout;

import app.ads.NativeType;
import app.nativead.NativeAdBuilder;

public final class Checks {
    public static NativeAdBuilder createNativeAdBuilder(Activity activity, FrameLayout container, String adUnitId, NativeType type) {
        return new NativeAdBuilder(activity, container, adUnitId, type);
    }
}
