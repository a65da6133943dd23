/*
 * Loads one AdMob native ad into the given container, and on any failure hides the container and
 * passes a message to the optional ErrorListener. showAd checks connectivity and
 * SplashFlags.adsEnabled, then clears and shows the container, may fill it with a shimmer
 * placeholder, and starts an AdLoader request. When the ad arrives, its view, advanced or small by
 * type, replaces whatever the container holds, so the placeholder stays only until a load
 * succeeds. The shimmer fields and listener are read during showAd, and padding is read when the
 * ad arrives, so they must be set before then.
 */
package app.nativead

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import app.ads.BinaryColor
import app.ads.ColorTheme
import app.ads.LayoutType
import app.ads.NativeType
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.valrovo.video.downloader.R
import app.network.NetworkUtils
import helpers.SplashFlags

class NativeAdBuilder(
    private val activity: Activity,
    private val container: FrameLayout,
    private val adUnitId: String,
    private val type: NativeType
) {
    @JvmField var titleColor: String? = null
    @JvmField var bodyColor: String? = null
    @JvmField var actionColor: String? = null
    @JvmField var darkColorPos = 0
    @JvmField var background: BinaryColor? = null
    @JvmField var shimmerEnabled: Boolean = false
    @JvmField var shimmerTheme: ColorTheme? = null
    @JvmField var shimmerColor: String? = null
    @JvmField var listener: ErrorListener? = null
    /**
     * Always Layout2, so the shimmer choice below always takes the second layout of each pair.
     */
    private val layoutType: LayoutType = LayoutType.Layout2

    @JvmField var padding: Int = 40


    fun build() = showAd()

    fun showAd() {
        if (!NetworkUtils.isConnected(activity)) {
            listener?.onError("Internet connection not detected. Please check your connection and try again.")
            container.visibility = View.GONE
            return
        }
        if (!SplashFlags.adsEnabled) {
            listener?.onError("Ads disabled by developer.")
            container.visibility = View.GONE
            return
        }
        container.visibility = View.VISIBLE
        container.removeAllViews()
        // Assumes the container already has layout params; these lines change them in place.
        container.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        container.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

        if (shimmerEnabled) {
            val layoutRes = when (type) {
                NativeType.NativeAdvance -> if (layoutType == LayoutType.Layout1) {
                    R.layout.shimmer_native_advance1
                } else {
                    R.layout.shimmer_native_advance2
                }
                NativeType.NativeSmall -> if (layoutType == LayoutType.Layout1) {
                    R.layout.shimmer_native_small1
                } else {
                    R.layout.shimmer_native_small2
                }
            }

            val shimmerView = activity.layoutInflater.inflate(layoutRes, null)
            container.addView(shimmerView)

            // findViewById runs on the container, so these ids must exist in the shimmer layout
            // just added. parseColor throws IllegalArgumentException on a string it cannot parse.
            shimmerColor?.let { container.findViewById<LinearLayout>(R.id.shimmerBackground).setBackgroundColor(Color.parseColor(it)) }

            // Maps by declaration order: the first ColorTheme constant gives black, the second
            // white and the third grey. A null theme becomes -1, and it and any later constant
            // give null, which leaves the placeholder untinted. Reordering ColorTheme changes
            // these colours.
            val color = when (shimmerTheme?.ordinal?.plus(1) ?: -1) {
                1 -> "#000000"
                2 -> "#FFFFFF"
                3 -> "#C2C2C2"
                else -> null
            }

            color?.let {
                // Only the advanced placeholder has a media view, so the small one skips it.
                if (type == NativeType.NativeAdvance) {
                    container.findViewById<MediaView>(R.id.ad_media).setBackgroundColor(Color.parseColor(it))
                }

                container.findViewById<CardView>(R.id.ad_call_to_action).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(it)))

                listOf(
                    R.id.ad_app_icon,
                    R.id.ad_headline,
                    R.id.ad_body
                ).forEach { id -> container.findViewById<View>(id).setBackgroundColor(Color.parseColor(it)) }
            }
        }
        AdLoader.Builder(activity, adUnitId)
            .forNativeAd { nativeAd ->
                val adView = when (type) {
                    NativeType.NativeAdvance -> NativeAdmobAdvanceView(null, activity)
                    NativeType.NativeSmall -> NativeAdmobSmallView(null, activity)
                }.apply {
                    populateNativeAd(nativeAd)
                }
                adView.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                // Removes the shimmer placeholder before the ad view is added.
                container.removeAllViews()
                container.visibility = View.VISIBLE
                container.setPadding(padding, padding, padding, padding)
                container.addView(adView)
            }
            .withAdListener(object : AdListener() {
                // Failure hides the container, placeholder included; only the error code is passed
                // on.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    listener?.onError("Failed to load ad. Code: ${adError.code}")
                    container.visibility = View.GONE
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
