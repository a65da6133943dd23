/*
 * Handles the clicks of several buttons through one listener, choosing the action by the integer
 * type given at construction and casting target to the class that action needs. Type 0 checks the
 * URL field, hides the keyboard and checks connectivity. If selectApiEndpoint accepts the text, it
 * shows a progress dialog and runs fragment.extractUrl in a main-thread coroutine. Type 1 logs an
 * analytics event, loads a native ad, opens TrimActivity and finishes the Exit screen. Any other
 * type calls addDailymotion on a HomeFragment.
 */
package app.download.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.valrovo.video.downloader.R
import com.valrovo.video.downloader.exit.Exit
import com.valrovo.video.downloader.activities.TrimActivity

import app.ads.NativeAdLoader
import app.filter.HomeFragment
import app.ui.currentUrl
import app.ui.isInternetAvailable
import app.ui.logAnalyticsEvent
import app.ui.selectApiEndpoint
import app.ui.showToast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The target must match type: 0 needs a UrlFragment, 1 an Exit and anything else a HomeFragment,
 * or the cast throws ClassCastException on click.
 */
class ButtonClickHandler(private val target: Any, private val type: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val fragment = target as UrlFragment
                // An empty field stops here with a toast, before any keyboard or network work is
                // done.
                if (TextUtils.isEmpty(fragment.binding.url.text.toString())) {
                    showToast(fragment.requireContext(),fragment.resources.getString(R.string.VideoLink))
                    return
                }
                // Hide the soft keyboard
                val activity: Activity = fragment.requireActivity()
                val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val currentFocus = activity.currentFocus
                // When no view has focus, a new View built on the activity supplies the window
                // token, so the call is still made.
                inputManager.hideSoftInputFromWindow((currentFocus ?: View(activity)).windowToken, 0)
                // Below API 23 the old per-type NetworkInfo is read for mobile and Wi-Fi. Either
                // one CONNECTED passes, and a null NetworkInfo counts as not connected through the
                // safe calls.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    val connManager =
                        fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val mobile = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                    val wifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                    if (!(mobile?.state == NetworkInfo.State.CONNECTED || wifi?.state == NetworkInfo.State.CONNECTED)) {
                        showToast( fragment.requireContext(),
                            fragment.resources.getString(R.string.ConnectInternet))
                        return
                    }
                } else {
                    // On API 23 and above the check goes to the shared isInternetAvailable helper
                    // instead.
                    if (!isInternetAvailable(fragment.requireContext())) {
                        showToast(fragment.requireContext(),
                            fragment.resources.getString(R.string.ConnectInternet))
                        return
                    }
                }
                // A false result means the link was not accepted, so the CorrectLink toast is
                // shown and nothing is extracted.
                if(selectApiEndpoint(fragment.binding.url.text.toString())) {
                    fragment.showProgressDialog()
                    // GlobalScope is not bound to the fragment's lifecycle. The dialog is shown
                    // first so it is already visible while extractUrl runs.
                    GlobalScope.launch(Dispatchers.Main) {
                        fragment.extractUrl()
                    }
                } else
                    showToast(fragment.requireContext(),fragment.resources.getString(R.string.CorrectLink))
            }
            1 -> {
                val context = target as Exit
                logAnalyticsEvent("Trim_Activity")
                // The shared currentUrl is set to "trim" before the ad is loaded and isLoading is
                // raised.
                currentUrl = "trim"
                NativeAdLoader.load()
                NativeAdLoader.isLoading = true
                context.startActivity(Intent(context, TrimActivity::class.java))
                // Finishing after startActivity removes the Exit screen from the back stack.
                context.finish()
            }
            else -> {
               (target as HomeFragment).addDailymotion()
            }
        }
    }
}
