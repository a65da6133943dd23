// Stand-in for Play services Preconditions under its R8 name.
package t5;

import android.os.Looper;

public final class k_2 {
    /**
     * Returns nothing, while Play services' checkNotNull returns the checked value.
     */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
