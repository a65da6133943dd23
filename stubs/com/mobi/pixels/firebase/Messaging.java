// Stand-in for the messaging library's Firebase messaging service: it keeps the subscribed topic (T)
// and the notification icon (U); no message is ever delivered, so it never posts a notification.
package com.mobi.pixels.firebase;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class Messaging extends Service {
    public static String T;
    public static int U;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
