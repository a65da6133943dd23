// Stand-in for the ad library's current-activity tracker: a weak reference to the activity last resumed.
package tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static WeakReference<Activity> currentActivity;
    private static Application registeredOn;

    public static void track(Activity activity) {
        currentActivity = new WeakReference<>(activity);
        if (registeredOn != activity.getApplication()) {
            registeredOn = activity.getApplication();
            registeredOn.registerActivityLifecycleCallbacks(new ActivityTracker());
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
