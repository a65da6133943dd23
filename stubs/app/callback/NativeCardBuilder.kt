// Stand-in for the ad library's native card (small or advance native ad in a container, with its
// colours, padding, media height and listener). No native ad ever fills: offline or with ads off
// the container is hidden at once, otherwise it is hidden when the load fails.
package app.callback

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.ads.BinaryColor
import app.ads.NativeType
import app.ads3.NativeCardListener
import app.network.NetworkUtils
import com.valrovo.video.downloader.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import helpers.SplashFlags

class NativeCardBuilder(val activity: Activity, val container: FrameLayout, val adType: NativeType) {
    var titleColor: String? = null
    var bodyColor: String? = null
    var actionColor: String? = null
    var padding: Int = 0
    var mediaHeight: Int = 0
    var background: BinaryColor? = null
    var listener: NativeCardListener? = null

    fun build() {
        if (!NetworkUtils.isConnected(activity) || !SplashFlags.adsEnabled) {
            container.visibility = View.GONE
            return
        }
        // build never reads the colours, padding, media height, background or listener, and the
        // loader has no native-ad handler, so onAdLoaded is never called.
        AdLoader.Builder(activity, activity.getString(R.string.Id_Native))
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    container.visibility = View.GONE
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
