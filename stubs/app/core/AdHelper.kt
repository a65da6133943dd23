// Stand-in for the ad library's full-screen native ad (boarding and exit natives): no ad ever fills,
// so nothing is shown and the given completion runs at once on the main thread.
package app.core

import android.app.Activity
import android.os.Handler
import android.os.Looper

object AdHelper {
    @JvmStatic
    fun showFullScreen(activity: Activity, adUnitId: String, onDone: () -> Unit) {
        // adUnitId and activity are ignored, and only the completion is posted.
        Handler(Looper.getMainLooper()).post { onDone() }
    }
}
