/*
 * Handles a second set of buttons through one type-chosen listener. Type 0 pastes the clipboard's
 * first primary item into the URL field, type 1 logs an event, loads an ad, opens MergeActivity
 * and finishes Exit, and other types call addTiktok on a HomeFragment.
 */
package app.download.fragments

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View

import com.valrovo.video.downloader.exit.Exit
import com.valrovo.video.downloader.activities.MergeActivity

import app.ads.NativeAdLoader
import app.filter.HomeFragment
import app.ui.currentUrl
import app.ui.logAnalyticsEvent

class ClickHandler(private val target: Any, private val type: Int) : View.OnClickListener {


    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val fragment = target as UrlFragment
                // With no primary clip, or an item with no text, the safe-call chain yields null
                // and the field's text is set to null.
                fragment.binding.url.text =
                    (fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(
                        0
                    )?.text
            }
            1 -> {
                val context = target as Exit
                logAnalyticsEvent("Merge_Activity")
                // The shared currentUrl becomes "merge", the counterpart of "trim" in the trim
                // handler.
                currentUrl = "merge"
                NativeAdLoader.load()
                NativeAdLoader.isLoading = true
                context.startActivity(Intent(context, MergeActivity::class.java))
                // The Exit activity is finished so back does not return to it.
                context.finish()
            }
            else -> {
                (target as HomeFragment).addTiktok()
            }
        }
    }

}
