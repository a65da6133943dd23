// Stand-in for Firebase Remote Config's fetchAndActivate() completion: there is no server to fetch
// from, so the given completion runs on the main thread as soon as the current work is done.
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import functions.Function0;

public final class TaskWrapper {
    public TaskWrapper(Function0 onComplete) {
        new Handler(Looper.getMainLooper()).post(onComplete::invoke);
    }
}
