/*
 * Keeps the run's remote config in remoteConfig and exposes its switches as read-only properties.
 * Every getter reads through config at call time, so a newly assigned remoteConfig is seen at
 * once.
 */
package app.state

import com.valrovo.video.downloader.remoteConfig.RemoteConfig

/**
 * Holds the remote config of this run, parsed by the splash from the "V4036" value, and reads
 * its switches for the screens.
 */
object AppState {
    /**
     * lateinit: any getter used before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var remoteConfig: RemoteConfig

    @JvmField
    val instance = this

    val config: RemoteConfig get() = remoteConfig

    val launchHomeScreen: Int get() = config.launchHomeScreen
    val swapDownloadsBannerWithNative: Boolean get() = config.swapDownloadsBannerWithNative
    val swapDownloadSupportBannerWithNative: Boolean get() = config.swapDownloadSupportBannerWithNative
    val swapExtractNativeWithBanner: Boolean get() = config.swapExtractNativeWithBanner
    val swapMergeBannerWithNative: Boolean get() = config.swapMergeBannerWithNative
    val swapTrenzyBannerWithNative: Boolean get() = config.swapTrenzyBannerWithNative
}
