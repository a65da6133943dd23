/*
 * Handles clicks on the home screen, with the mode fixed at construction choosing one action per
 * listener instance: opening a fixed web address, moving to another section, pasting or clearing
 * the link field, submitting it, or showing dialogs. Most branches log an event first. Calls into
 * Home that move to another section are launched in the activity's lifecycleScope, so they are
 * cancelled if the activity is destroyed. Any mode outside 0 to 15 falls through to the last
 * branch.
 */
package app.home

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.bumptech.glide.EventLogger
import com.valrovo.video.downloader.R
import com.valrovo.video.downloader.home.Home
import com.valrovo.video.downloader.whatsapp.activity.Whatsapp
import app.download3.pulseAnimator
import app.download3.requestPermissions
import app.download3.showToast
import app.ui.DialogHelper
import app.network.NetworkUtils
import purchase.PurchaseHelper
import androidx.lifecycle.lifecycleScope
import prefs.LanguageUtil
import kotlinx.coroutines.launch

class HomeClickListener(private val home: Home, private val mode:Int):
    View.OnClickListener {
    override fun onClick(v: View?) {
        val purchaseHelper = PurchaseHelper
        when(mode){
            0 -> {
                EventLogger.logEvent("V4036_" + "HomeMoveToDailymotion")
                    home.openUrl(
                        "https://www.dailymotion.com"
                    )
            }
            1 -> {
                EventLogger.logEvent("V4036_" + "HomeMoveToWhatsapp")
                home.lifecycleScope.launch {
                    requestPermissions(home, Whatsapp())
                }
            }
            2 -> {
                // Without a connection only the no-internet dialog is shown, and nothing is logged
                // or opened.
                if (!NetworkUtils.isConnected(home)) {
                    DialogHelper.showNoInternetDialog(home)
                } else {
                    EventLogger.logEvent("V4036_" + "HomeMoveToTrenzy")
                    home.lifecycleScope.launch {
                        home.openTrenzy()
                    }
                }
            }
            3 -> {
                EventLogger.logEvent("V4036_" + "HomeMoveToPrivateVideos")
                // Non-premium users get the purchase dialog instead of the vault, and the event is
                // logged either way.
                if (!LanguageUtil.isPremium(home)){
                    //purchase
                    purchaseHelper.showPurchaseDialog(home)
                }else{
                    home.lifecycleScope.launch {
                        home.openVault()
                    }
                }
            }
            4 -> {
                EventLogger.logEvent("V4036_" + "HomeMoveToDownloads")
                home.lifecycleScope.launch {
                    home.openDownloads()
                }
            }
            5 -> {
                EventLogger.logEvent("V4036_" + "HomeMoveToExtract")
                home.lifecycleScope.launch {
                    home.openExtract()
                }
            }
            6 -> {
                EventLogger.logEvent("V4036_" + "HomeMoveToMerge")
                home.lifecycleScope.launch {
                    home.openMerge()
                }
            }
            7 -> {
                EventLogger.logEvent("V4036_" + "HomeMoveToTrim")
                home.lifecycleScope.launch {
                    home.openTrimTab()
                }
            }
            8-> {

                // The purchase dialog is shown only when online; offline users see the no-internet
                // dialog instead.
                if (NetworkUtils.isConnected(home)) {
                    purchaseHelper.showPurchaseDialog(home)
                } else {

                    DialogHelper.showNoInternetDialog(home)

                }
            }

            9->{
                // Only the field is cleared here; no stored link is changed.
                home.binding.linkInput.setText("")
            }
            10 -> {
                val clipboard: ClipboardManager =
                    home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val pasteData: String
                // Unlike the clipboard checker, a missing clip or item text is tested as a real
                // null, and any text is saved and shown without an http check; an empty clipboard
                // shows the linkEmpty toast instead.
                val text = clipboard.primaryClip?.getItemAt(0)?.text
                if (text != null) {
                    pasteData = text.toString()
                    LanguageUtil.saveLink(home, pasteData)
                    home.binding.linkInput.setText(text)
                } else {
                    home.showToast(home.getString(R.string.linkEmpty))
                }
            }

            11-> {
                // Stops the pulse animation if one exists and resets the view to full size, so it
                // does not stay at an intermediate scale once the URL is submitted.
                pulseAnimator?.cancel()
                home.binding.pulseView.scaleX = 1.0f
                home.binding.pulseView.scaleY = 1.0f
                home.lifecycleScope.launch {
                    home.submitUrl()
                }
            }
            12->{
                DialogHelper.showInfoDialog(home)
            }
            13 -> {
                EventLogger.logEvent("V4036_" + "HomeMoveToDownloadSupport")
                home.lifecycleScope.launch {
                    home.openDownloadSupport()
                }
            }
            14 -> {
                EventLogger.logEvent("V4036_" + "HomeMoveToFacebook")
                home.openUrl("https://m.facebook.com/watch/")
            }
            15 -> {
                EventLogger.logEvent("V4036_" + "HomeMoveToInstagram")
                home.openUrl("https://instagram.com/reels/")
            }
            else -> {
                EventLogger.logEvent("V4036_" + "HomeMoveToTwitter")
                home.openUrl("https://www.twitter.com/video")
            }
        }
    }
}
