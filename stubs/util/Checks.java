// Stand-in for kotlin.jvm.internal.Intrinsics under the R8-merged name util.Checks, which also carries the native-ad builder's constructor call.
package util;

import android.app.Activity;
import android.widget.FrameLayout;

import app.ads.NativeType;
import app.nativead.NativeAdBuilder;

public final class Checks extends checks.Intrinsics {
    public static NativeAdBuilder createNativeAdBuilder(Activity activity, FrameLayout container, String adUnitId, NativeType type) {
        return new NativeAdBuilder(activity, container, adUnitId, type);
    }
}
