/*
 * Ties the ads SDK start to consent. onConsentUpdated is the entry point from the consent
 * listener, and startAds guards itself with an atomic flag before starting the initializer and
 * telling the callback.
 */
package app.helpers

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.ads2.MobileAdsInitializer
import app.consentparams.ConsentOptions
import app.consentsdk.ConsentManager
import functions.Function1
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Consent and ads start-up for a screen: the consent status is asked for, and once ads may be
 * requested the ads SDK is started, only once per helper, and the callback is told on the main
 * thread.
 */
class ConsentAdsStarter(val activity: Activity) {
    val consentManager = ConsentManager.get(activity)
    var options: ConsentOptions? = null
    private val adsStarted = AtomicBoolean(false)

    /** After a consent update: no form is needed here, so ads start when they may be requested. */
    fun onConsentUpdated(callback: Function1) {
        // When ads may not be requested, nothing happens, and the callback is never called from
        // here.
        if (consentManager.canRequestAds()) {
            startAds(callback)
        }
    }

    fun startAds(callback: Function1) {
        // getAndSet checks and sets in one step, so of two concurrent calls only the first
        // continues.
        if (adsStarted.getAndSet(true)) {
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            MobileAdsInitializer(activity, null).invoke(null, null)
        }
        // The callback is posted right away with true, without waiting for the initializer
        // coroutine to finish.
        Handler(Looper.getMainLooper()).post { callback.invoke(true) }
    }
}
