// Stand-in for Play in-app updates' AppUpdateManager. There is no Play Store here: the update check
// finds no update. Only a test's own call to setUpdateAvailableForTest(true) makes one available;
// a flexible flow then "downloads" it and reports DOWNLOADED (11) to the registered listeners.
package appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import installstate.InstallStateListener;
import installstate.ListenerRegistry;
import tasks.TaskResult;
import tasks.TaskState;

public final class UpdateManager {
    public static final int FLEXIBLE = 0;
    public static final int IMMEDIATE = 1;

    private static boolean updateAvailable;
    private static UpdateManager instance;

    /** The last update flow started: its type (FLEXIBLE / IMMEDIATE) and request code; -1 for none. */
    public static int startedFlowType = -1;
    public static int startedRequestCode = -1;

    public final Context context;
    public final AppUpdateManagerImpl impl = new AppUpdateManagerImpl();
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();

    private UpdateManager(Context context) {
        this.context = context;
    }

    static synchronized UpdateManager get(Context context) {
        if (instance == null) {
            instance = new UpdateManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Test hook: makes the update check find an update (true) or none (false). */
    public static void setUpdateAvailableForTest(boolean available) {
        updateAvailable = available;
        startedFlowType = -1;
        startedRequestCode = -1;
    }

    public TaskResult getAppUpdateInfo() {
        return new TaskState(new UpdateInfo(context.getPackageName(), updateAvailable ? 2 : 1), null, false);
    }

    public void registerListener(InstallStateListener listener) {
        listenerRegistry.registerListener(listener);
    }

    public static void startUpdate(UpdateInfo info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (info.updateAvailability != 2) {
            // Play's AppUpdateManager gives false from startUpdateFlowForResult for an update it
            // can't start, rather than throwing.
            throw new IntentSender.SendIntentException("No update available");
        }
        startedFlowType = type;
        startedRequestCode = requestCode;
        if (type == FLEXIBLE) {
            UpdateManager manager = get(activity);
            // Goes straight to DOWNLOADED with no PENDING or DOWNLOADING state first, unlike
            // Play's flexible flow.
            new Handler(Looper.getMainLooper()).post(() -> manager.listenerRegistry.notifyState(11));
        }
    }
}
