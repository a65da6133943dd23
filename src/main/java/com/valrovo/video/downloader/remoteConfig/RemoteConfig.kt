/*
 * Holds the remotely tuned ad and launch settings, each with a built-in default; Splash reads
 * launchHomeScreen from AppState.remoteConfig to decide between ExpHome and Home.
 */
package com.valrovo.video.downloader.remoteConfig

data class RemoteConfig(
    val appAds: Boolean = true,
    val launchHomeScreen: Int = 1,
    val activitiesInterstitialTime: Long = 30,
    val showHomeNative: Boolean = true,
    val showHomeBanner: Boolean = true,
    val swapDownloadsBannerWithNative: Boolean = false,
    val swapDownloadSupportBannerWithNative: Boolean = false,
    val swapExtractNativeWithBanner: Boolean = false,
    val swapMergeBannerWithNative: Boolean = false,
    val swapTrimBannerWithNative: Boolean = false,
    val swapTrenzyBannerWithNative: Boolean = false,
    val showInterstitialWhenMoveToExit: Boolean = true,
)
