// Stand-in for kotlin.jvm.internal.Intrinsics under the R8-merged name util.Checks, which also carries ExoPlayer's Assertions.checkState and the native-ad builder's constructor call.
package util;

import android.app.Activity;
import android.widget.FrameLayout;

import app.ads.NativeType;
import app.nativead.NativeAdBuilder;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkState(boolean expression) {
        com.google.android.exoplayer2.util.Assertions.checkState(expression);
    }

    public static NativeAdBuilder createNativeAdBuilder(Activity activity, FrameLayout container, String adUnitId, NativeType type) {
        return new NativeAdBuilder(activity, container, adUnitId, type);
    }
}
