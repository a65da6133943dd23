/*
 * Holds one static flag for the whole process. It is not saved, so it starts false in each new
 * process until the splash sets it.
 */
package helpers;

import android.content.Context;

/**
 * Whether ads may be shown in this run. The splash sets it from the subscription check and the
 * remote config; a purchase turns it off.
 */
public final class SplashFlags {
    public static boolean adsEnabled;

    private SplashFlags() {
    }

    /**
     * enabled is unboxed into the field, so it must be non-null.
     */
    public static void setAdsEnabled(Context context, Boolean enabled) {
        adsEnabled = enabled;
    }
}
