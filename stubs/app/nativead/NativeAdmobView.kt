// Stand-in for the ad library's native ad views (small and advance): they would show a loaded
// NativeAd, but no native ad ever fills, so they are never built at run time.
package app.nativead

import android.app.Activity
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd

abstract class NativeAdmobView(attrs: AttributeSet?, activity: Activity) : FrameLayout(activity, attrs) {
    var nativeAd: NativeAd? = null

    fun populateNativeAd(ad: NativeAd) {
        nativeAd = ad
    }
}

class NativeAdmobAdvanceView(attrs: AttributeSet?, activity: Activity) : NativeAdmobView(attrs, activity)

class NativeAdmobSmallView(attrs: AttributeSet?, activity: Activity) : NativeAdmobView(attrs, activity)
