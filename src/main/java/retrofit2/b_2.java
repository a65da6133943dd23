/*
 * Static helpers, each doing a single platform setting or lookup: job builder requirements for
 * storage or battery not low, clearing a color-space field of bitmap options, StrictMode
 * unbuffered-IO detection, and fetching or creating a notification channel under one fixed id. The
 * channel is created at importance 4, IMPORTANCE_HIGH.
 */
package retrofit2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.graphics.BitmapFactory;
import android.os.StrictMode;

public abstract class b_2 {
    public static void C(JobInfo.Builder builder, boolean z) {
        builder.setRequiresStorageNotLow(z);
    }

    public static void D(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static NotificationChannel a(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel b(String str) {
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }

    public static void t(JobInfo.Builder builder, boolean z) {
        builder.setRequiresBatteryNotLow(z);
    }

    public static void u(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void v(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
}
