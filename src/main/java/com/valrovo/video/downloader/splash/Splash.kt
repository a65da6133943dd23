/*
 * Runs the launch screen. It logs launch analytics split by connectivity and first-run status,
 * copies plain text shared into the app onto the clipboard, and shows the icon and version. It
 * then either stops at a no-internet dialog, or wires the timer, posts delayed runnables, sets up
 * notifications, subscribes to a messaging topic and starts the messaging service. The companion's
 * initAds queues a consent update and starts ads when consent already allows it. moveToNextScreen
 * picks onboarding or a home screen, finishes this activity and triggers the ads.
 */
package com.valrovo.video.downloader.splash

import android.app.Activity
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler

import app.helpers.ConsentAdsStarter
import app.helpers.NotificationChannelHelper

import com.bumptech.glide.EventLogger
import com.google.firebase.messaging.FirebaseMessaging
import com.mobi.pixels.firebase.Messaging
import com.valrovo.video.downloader.R
import com.valrovo.video.downloader.databinding.ActivitySplashBinding
import com.valrovo.video.downloader.expHome.ExpHome
import com.valrovo.video.downloader.home.Home
import com.valrovo.video.downloader.languages.ui.Language

import app.media.TopicSubscribeListener
import app.media.ModelAdapter

import app.ads3.loadInterstitial

import app.imageloader.ImageLoaderBuilder
import app.imageloader.ImageLoaderHolder

import app.network.NetworkUtils

import app.base.BaseActivity

import app.notifications.NotificationSetup

import app.state.AppState

import app.splash.ConfigTimerController
import app.splash.SplashCallback
import app.splash.SplashRunnable
import app.splash.SplashStartTask

import ads.AdManager

import app.tasks.TaskWrapper

import app.consentparams.ConsentOptions

import app.core.SharedUtils

import app.consentsdk.ConsentManager

import prefs.LanguageUtil

import app.imagerequest.ImageRequestBuilder

import app.ui.DialogHelper

import app.imagetarget.ImageViewTarget

import app.imagetransition.CrossfadeTransition

import windowinsets.ConsentTask

import app.download3.enableLowProfile

class Splash : BaseActivity() {
    /**
     * Shared with the splash helpers: onCreate attaches a tick listener and a finish listener,
     * both built around this activity.
     */
    @JvmField val timerController = ConfigTimerController()
    @JvmField var hasNavigated = false
    lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this@Splash.enableLowProfile()
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventLogger.logEvent("V4036_" + "SplashOpenedTotal")
        // Each launch logs one total event plus one first-time or returning event for its
        // connectivity; for example, a returning user who is offline logs the without-internet
        // total and the second-time-onwards-without-internet event.
        if (NetworkUtils.isConnected(this@Splash)) {
            EventLogger.logEvent("V4036_" + "SplashOpenedWithInternetTotal")
            if (LanguageUtil.isFirstTime(this@Splash))
                EventLogger.logEvent("V4036_" + "SplashFirstTimeWithInternet")
            else
                EventLogger.logEvent("V4036_" + "SplashSecondTimeOnwardsWithInternet")
        } else {
            EventLogger.logEvent("V4036_" + "SplashOpenedWithoutInternetTotal")
            if (LanguageUtil.isFirstTime(this@Splash))
                EventLogger.logEvent("V4036_" + "SplashFirstTimeWithoutInternet")
            else
                EventLogger.logEvent("V4036_" + "SplashSecondTimeOnwardsWithoutInternet")
        }
        // Only a plain-text share is copied, but the action is cleared for any ACTION_SEND, so
        // later reads of this intent no longer see it as a share.
        if (intent?.action == Intent.ACTION_SEND) {
            if (intent.type == "text/plain") {
                val text = intent.getStringExtra(Intent.EXTRA_TEXT)
                val clip = ClipData.newPlainText("16842753", text)

                (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(clip)
                EventLogger.logEvent("V4036_" + "SplashLinkShareByUserOutside")
            }
            intent.action = null // Reset the intent action to null
        }
        // Load the splash icon through the shared image loader, created on first use
        val imageView = binding.icon
        val data = R.drawable.splash_icon
        val context = imageView.context
        var imageLoader = ImageLoaderHolder.imageLoader
        if (imageLoader == null) {
            // Double-checked: the holder is read again under the lock, so two threads that both
            // passed the first null check build only one loader.
            synchronized(ImageLoaderHolder.lock) {
                imageLoader = ImageLoaderHolder.imageLoader
                if (imageLoader == null) {
                    context.applicationContext
                    imageLoader = ImageLoaderBuilder(context).build()
                    ImageLoaderHolder.imageLoader = imageLoader
                }
            }
        }
        val request = ImageRequestBuilder(imageView.context)
        request.data = data
        request.target = ImageViewTarget(imageView)
        request.resolvedLifecycle = null
        request.resolvedSizeResolver = null
        request.resolvedScale = null
        request.transitionFactory = CrossfadeTransition(100)
        // The assertion holds because the loader was either read as non-null or built and stored
        // inside the lock.
        imageLoader!!.enqueue(request.build())
        binding.version.text = getString(R.string.version) + " 4.0.36"
        // Offline launches stop here, so no timer, ad work, notification channel, topic
        // subscription or messaging service is started.
        if (!NetworkUtils.isConnected(this@Splash)) {
            DialogHelper.showNoInternetDialog(this@Splash)
            return
        }

        // Both listeners are attached before the delayed runnable and the start task are created,
        // so the timer has its handlers before that work begins.
        timerController.tickListener = SplashCallback(this, 0)
        timerController.finishListener = SplashStartTask(this, 0)
        // Runs 200 ms later on the creating thread's looper; onPause and onResume post the same
        // runnable type with other int arguments after the same delay.
        Handler().postDelayed(SplashRunnable(this, 1), 200)
        TaskWrapper(SplashStartTask(this, 1))
        // NotificationChannel and createNotificationChannel exist only from API 26, so older
        // devices skip channel setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            NotificationSetup.prepare()
            // Create the NotificationChannel
            val channel = NotificationChannelHelper.createChannel()
            // Register the channel with the system
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
        val key = "vd"
        // The same topic string goes into Messaging.T, and the splash icon resource into
        // Messaging.U, before the service is started.
        FirebaseMessaging.getInstance().subscribeToTopic(key).addOnCompleteListener(TopicSubscribeListener(1))
        Messaging.T = key
        Messaging.U = R.drawable.splash_icon
        startService(Intent(this@Splash, Messaging::class.java))
    }


    override fun onPause() {
        // Posted before super.onPause with the same 200 ms delay, so it runs after the activity
        // has been paused.
        Handler().postDelayed(SplashRunnable(this, 0), 200)
        super.onPause()
    }


    override fun onResume() {
        super.onResume()
        Handler().postDelayed(SplashRunnable(this, 2), 200)
    }

    companion object {
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun initAds(activity: Splash) {
            val builder = ConsentAdsStarter(activity)
            // Both option objects are disabled; the second copies its debug settings from the
            // first, which keeps their defaults, and only the second is given to the builder.
            val consentOptions = ConsentOptions().apply {
                enabled = false
            }
            val options = ConsentOptions().apply {
                enabled = false
                debugEnabled = consentOptions.debugEnabled
                debugGeography = consentOptions.debugGeography
            }
            builder.options = options

            val callback = SplashCallback(activity, 2)
            val consentManager = builder.consentManager as ConsentManager
            val hostActivity = builder.activity as Activity
            val onSuccess = androidx.fragment.app.ConsentUpdateSuccessListener(builder, 24, callback)
            val onFailure = ModelAdapter(11)
            // Request a consent update in the background
            synchronized(consentManager.lock) {
                consentManager.consentRequested = true
            }
            val loader = consentManager.loader
            loader.executor.execute(ConsentTask(loader, hostActivity, options, onSuccess, onFailure, 3))
            // Checked right after the update is handed to the executor, so ads start here only if
            // the manager already permits requests; the success listener was given the same
            // callback.
            if ((builder.consentManager as ConsentManager).canRequestAds()) {
                builder.startAds(callback)
            }
        }

        @JvmStatic
        fun moveToNextScreen(activity: Splash) {
            // A first launch marks onboarding as shown, then opens Language with onboarding set to
            // "first". Later launches open ExpHome when launchHomeScreen equals
            // ExpHome.screenCode, and Home for any other value.
            if (LanguageUtil.isFirstTime(activity)) {
                EventLogger.logEvent("V4036_" +"SplashMoveToLanguage")
                LanguageUtil.markOnboardingShown(activity)
                activity.startActivity(
                    Intent(activity, Language::class.java)
                        .putExtra("onboarding", "first")
                )
            } else {
                EventLogger.logEvent("V4036_" +"SplashMoveToHome")
                activity.startActivity(
                    if (AppState.remoteConfig.launchHomeScreen == ExpHome.screenCode) Intent(activity, ExpHome::class.java) else Intent(
                        activity,
                        Home::class.java
                    )
                )
            }
            // The activity is finished before the interstitial load and showAd calls, which still
            // receive it.
            activity.finish()
            activity.loadInterstitial()
            AdManager.showAd(activity, SharedUtils())
        }
    }
}
