/*
 * Builds the app's notification channel with default importance. Building it does not register it:
 * the result still has to be passed to NotificationManager.createNotificationChannel.
 */
package app.helpers;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The notification channel the app's messages are posted on.
 */
public final class NotificationChannelHelper {
    /**
     * Notifications must be posted with this same id to land on this channel.
     */
    public static final String CHANNEL_ID = "vd";

    private NotificationChannelHelper() {
    }

    public static NotificationChannel createChannel() {
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Video Downloader", NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription("News and tips from Video Downloader");
        return channel;
    }
}
