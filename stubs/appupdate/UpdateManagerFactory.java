// Stand-in for Play in-app updates' AppUpdateManagerFactory: one manager per process.
package appupdate;

import android.content.Context;

public final class UpdateManagerFactory {
    public static UpdateManager create(Context context) {
        return UpdateManager.get(context);
    }
}
