/*
 * Finishes the given screen and leaves the rest of the navigation to the back stack.
 */
package app.core;

import android.app.Activity;

/**
 * End of a merge or an extraction: the screen that started it is finished, so the user returns to
 * the screen before it.
 */
public final class ScreenExit {
    private ScreenExit() {
    }

    public static void finishAndReturn(Activity activity) {
        activity.finish();
    }
}
