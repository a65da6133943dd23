/*
 * Extension functions that configure and launch the app's ads: full-screen native ads, a banner,
 * interstitials and native cards in white text on a black background. Each function reads its ad
 * unit id from string resources, where one is given. loadBanner builds the banner by hand: it
 * checks connectivity and SplashFlags.adsEnabled, fills the container with a shimmer placeholder,
 * computes an adaptive size and starts the load. The native functions only set builder fields, and
 * nothing loads until build() is called. loadNativeAdvance can also open UserUrlActivity once its
 * ad loads.
 */
@file:JvmName("AdsKt")

package app.ads3

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.ads.BannerType
import app.ads.BinaryColor
import app.ads.ColorTheme
import app.ads.NativeType
import app.callback.NativeCardBuilder
import app.core.AdHelper
import app.nativead.NativeAdBuilder
import app.ui.DialogHelper
import com.valrovo.video.downloader.R
import ads.AdManager
import app.network.NetworkUtils
import helpers.SplashFlags
import app.nativead.ErrorListener as NativeAdListener
import wd.BannerBuilder
import y7.BannerSize
import y7.BannerView
import y7.LoadRequest
import y7.RequestBuilder

var lastShown = 0L

// Boading//
fun Activity.showNativeBoarding() {
    // The completion lambda is empty, so the caller cannot react when the full-screen ad closes.
    AdHelper.showFullScreen(this, getString(R.string.Id_Native_boarding)) { }
}

// exit
fun Activity.showNativeExit() {
    AdHelper.showFullScreen(this, getString(R.string.Id_Native_exit)) { }
}

// banner//
fun Activity.loadBanner(flBanner: FrameLayout): BannerView? {

    // The fields set on the builder below are read back later in this function, so they must stay
    // set before the checks that follow.
    val builder = BannerBuilder(this, flBanner, getString(R.string.Id_Banner))
    builder.shimmerEnabled = true
    builder.shimmerTheme = ColorTheme.Gray
    builder.shimmerColor = "#E3E4EA"
    builder.listener = object : AdsListener {}

    val hostActivity = builder.activity
    val container = builder.container
    var adView: BannerView? = null
    // With no network, the failure is logged and the container is hidden. adView stays null, so
    // the caller gets null back.
    if (!NetworkUtils.isNetworkAvailable(hostActivity)) {
        if (builder.listener != null) {
            com.bumptech.glide.EventLogger.logEvent("V4036_" + "bannerFailedToLoad")
        }
        container.visibility = View.GONE
    } else if (!SplashFlags.adsEnabled) {
        if (builder.listener != null) {
            com.bumptech.glide.EventLogger.logEvent("V4036_" + "bannerFailedToLoad")
        }
        container.visibility = View.GONE
    } else {
        container.visibility = View.VISIBLE
        container.minimumHeight = -2
        container.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Clearing the container first keeps repeated calls from stacking old shimmer or banner
        // views on top of each other.
        container.removeAllViews()
        if (builder.shimmerEnabled) {
            val theme = builder.shimmerTheme
            val backgroundColor = builder.shimmerColor
            container.addView(hostActivity.layoutInflater.inflate(R.layout.shimmer_banner, null))
            if (backgroundColor != null) {
                container.findViewById<LinearLayout>(R.id.shimmerBackground)
                    .setBackgroundColor(Color.parseColor(backgroundColor))
            }
            // Maps the shimmer theme to the placeholder tint. The Gray theme set above gives
            // #C2C2C2, and any other theme leaves the layout's own color.
            val placeholderColor = when (theme) {
                ColorTheme.Black -> "#000000"
                ColorTheme.White -> "#FFFFFF"
                ColorTheme.Gray -> "#C2C2C2"
                else -> null
            }
            if (placeholderColor != null) {
                container.findViewById<ImageView>(R.id.view)
                    .setBackgroundColor(Color.parseColor(placeholderColor))
            }
        }
        adView = BannerView(hostActivity)
        adView.setAdUnitId(builder.adUnitId)
        val adActivity = adView.context as Activity
        val metrics = DisplayMetrics()
        adActivity.windowManager.defaultDisplay.getMetrics(metrics)
        // Screen width converted to dp. For example, 1080 px at density 2.625 gives 411.
        val adWidth = (metrics.widthPixels / metrics.density).toInt()

        // anchored adaptive size for the current orientation
        val resources: Resources? = (adActivity.applicationContext ?: adActivity).resources
        val displayMetrics = resources?.displayMetrics
        // Screen height in dp, or -1 when resources are unavailable. The -1 makes the size
        // BannerSize.INVALID.
        val screenHeight = if (resources != null && displayMetrics != null && resources.configuration != null) {
            Math.round(displayMetrics.heightPixels / displayMetrics.density)
        } else {
            -1
        }
        val adSize: BannerSize
        if (screenHeight == -1) {
            adSize = BannerSize.INVALID
        } else {
            // Height is capped at 15% of the screen height and at 90 dp. On an 891 dp tall screen,
            // 15% rounds to 134, so the cap is 90.
            val maxHeight = Math.min(90, Math.round(screenHeight * 0.15f))
            // Picks a height from width bands, scaling standard banner ratios. At 411 dp wide, the
            // last branch gives round(411 / 320 * 50) = 64.
            val height = if (adWidth > 655) {
                Math.round(adWidth / 728.0f * 90.0f)
            } else if (adWidth > 632) {
                81
            } else if (adWidth > 526) {
                Math.round(adWidth / 468.0f * 60.0f)
            } else if (adWidth > 432) {
                68
            } else {
                Math.round(adWidth / 320.0f * 50.0f)
            }
            // The chosen height is clamped between 50 and the cap. For 411 dp wide, the size is
            // 411 x 64.
            adSize = BannerSize(adWidth, Math.max(Math.min(height, maxHeight), 50))
        }
        adSize.anchoredAdaptive = true
        adView.setAdSize(adSize)
        adView.setAdListener(com.google.ads.mediation.e_2(builder, adView))
        val requestBuilder = RequestBuilder()
        // Only collapsible banners get the extras bundle asking for bottom collapse.
        if (builder.bannerType == BannerType.CollapsibleBanner) {
            val extras = Bundle()
            extras.putString("collapsible", "bottom")
            requestBuilder.addExtrasBundle(extras)
        }
        adView.loadAd(LoadRequest(requestBuilder))
    }
    return adView
}



// inter
fun Activity.loadInterstitial(){

    // The interstitial is handed straight to AdManager with a callback tied to this activity.
    // Nothing is preloaded here.
    AdManager.showInterstitial(this, object : InterstitialCallback(this) {})

}

/**
 * Alias that does the same thing as loadInterstitial.
 */
fun Activity.showInterstitial() = loadInterstitial()

/**
 * Another alias for loadInterstitial.
 */
fun Activity.showInterstitialAd() = loadInterstitial()

fun Activity.handleNoInternet() = DialogHelper.showNoInternetDialog(this)


fun Activity.loadNative(flNative: FrameLayout, adType: NativeType) {
    val builder = NativeAdBuilder(this, flNative, getString(R.string.Id_Native), adType)
    builder.titleColor = "#ffffff"
    builder.bodyColor = "#ffffff"
    builder.actionColor = "#FF3D53E3"
    builder.padding = 30
    builder.background = BinaryColor.Black
    builder.shimmerEnabled = true
    builder.shimmerTheme = ColorTheme.Black
    builder.shimmerColor = "#E3E4EA"
    builder.listener = NativeAdListener { }


    // The ad loads and appears only once build() runs, after all styling fields are set.
    builder.build()


}
/**
 * When isAdd is true, loading an ad also navigates to UserUrlActivity. Since the navigation is
 * only in onAdLoaded, an ad that never loads means no navigation.
 */
fun loadNativeAdvance(activity: FragmentActivity, flNative: FrameLayout ,isAdd: Boolean) {
    val builder = NativeCardBuilder(activity, flNative,  adType = NativeType.NativeAdvance)
    builder.titleColor = "#ffffff"
    builder.bodyColor = "#ffffff"
    builder.actionColor = "#FF3D53E3"
    builder.padding = 10
    builder.mediaHeight = 50
    builder.background = BinaryColor.Black
    builder.listener = object : NativeCardListener{
            override fun onAdLoaded() {
               if (isAdd == true){
                   val intentNew =
                       Intent(
                           activity,
                           UserUrlActivity::class.java
                       )
                   activity.startActivity(intentNew)
               }
            }


        }
    builder.build()



}
fun Activity.loadNativeSmall(flNative: FrameLayout) {
    val builder = NativeCardBuilder(this, flNative, adType = NativeType.NativeSmall)
    builder.titleColor = "#ffffff"
    builder.bodyColor = "#ffffff"
    builder.actionColor = "#FF3D53E3"
    builder.padding = 30
    builder.background = BinaryColor.Black
    // This variant passes its callbacks to SmallNativeListener rather than an inline listener.
    builder.listener = SmallNativeListener(this)
    builder.build()


}
