// Stand-in for Google Mobile Ads' LoadAdError: code 3 (no fill) is the only error the stand-ins give.
package com.google.android.gms.ads;

public class LoadAdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    /**
     * Code and message are public fields here, where the library's LoadAdError offers getCode()
     * and getMessage().
     */
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");
    }
}
