// Stand-in for Play in-app updates' bound update service: its handler runs the requests on the main thread.
package updateservice;

import android.os.Handler;
import android.os.Looper;

public final class IUpdateService {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }
}
