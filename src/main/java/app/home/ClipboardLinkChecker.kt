/*
 * Reads the clipboard when run and, if it holds a web link that differs from the stored one, hands
 * it to the hosting screen. Mode 0 fills the link field of a Home activity, and any other mode
 * shows a non-cancelable dialog on an ExpHome activity. Both branches then show the purchase
 * dialog once to non-premium users, tracked by a boolean in the purchaseDialog preferences.
 * Because it sets view text and shows dialogs, run must execute on the main thread.
 */
package app.home

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.LinearLayout
import com.bumptech.glide.ViewBindings
import com.valrovo.video.downloader.R
import com.valrovo.video.downloader.expHome.ExpHome
import com.valrovo.video.downloader.home.Home
import app.dialog.DialogButtonListener
import app.dialog.CloseDialogListener
import app.link.LinkAction
import app.base.BaseActivity
import databinding.LinkDetectedBinding
import purchase.PurchaseHelper
import prefs.LanguageUtil

class ClipboardLinkChecker(private val activity: BaseActivity, private val mode:Int) :
    Runnable {
    override fun run() {
        val purchaseHelper = PurchaseHelper
        // The mode decides which activity type is assumed, so a mode that does not match the real
        // activity fails with a ClassCastException.
        when(mode){
            0 -> {
                val act=activity as Home

                val clipboard: ClipboardManager =
                    act.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // With no clip, no first item or no text, the safe calls yield null and toString
                // turns it into the string null, which the next check filters out; a clip whose
                // text is literally null is skipped the same way.
                val clipText: String = clipboard.primaryClip?.getItemAt(0)?.text.toString()
                if (clipText != "null") {
                    val sharedPreferences: SharedPreferences =
                        act.getSharedPreferences("link", Context.MODE_PRIVATE)
                    var savedLink: String = sharedPreferences.getString("link", "")!!
                    if (clipText != savedLink && (clipText.startsWith("http://") || clipText
                            .startsWith("https://"))
                    ) {
                        LanguageUtil.saveLink(act, clipText)
                        act.binding.linkInput.setText(clipText)
                    }
                }

                if(!LanguageUtil.isPremium(act)){
                    val preferences=act.getSharedPreferences("purchaseDialog",0)
                    // The flag defaults to true, so the dialog appears on the first run for a
                    // non-premium user; writing false afterwards keeps it from showing again, and
                    // apply saves asynchronously.
                    val isPurchaseFirstTime=preferences.getBoolean("purchaseDialog",true)

                    if (isPurchaseFirstTime){
                        //purchase premium
                        purchaseHelper.showPurchaseDialog(act)

                        val editor=preferences.edit()
                        editor.putBoolean("purchaseDialog",false)
                        editor.apply()
                    }
                }
            }
            else -> {
                // Same clipboard check as mode 0, but a detected link is shown in a dialog instead
                // of being written into a field.
                val act=activity as ExpHome

                val clipboard: ClipboardManager =
                    act.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipText: String = clipboard.primaryClip?.getItemAt(0)?.text.toString()
                if (clipText != "null") {
                    val sharedPreferences: SharedPreferences =
                        act.getSharedPreferences("link", Context.MODE_PRIVATE)
                    var savedLink: String = sharedPreferences.getString("link", "")!!
                    if (clipText != savedLink && (clipText.startsWith("http://") || clipText
                            .startsWith("https://"))
                    ) {
                        LanguageUtil.saveLink(act, clipText)
                        val listener = LinkAction(act, 2, clipText)
                        val dialog = Dialog(act, R.style.AlertDialog_AppCompat)
                        val view = LayoutInflater.from(act)
                            .inflate(R.layout.dialog_exp_link_detected, null, false)
                        // Each required view is looked up in the inflated layout, and a missing id
                        // throws NullPointerException naming the resource, so the layout must
                        // contain all four views.
                        val cancel = ViewBindings.findChildViewById(view, R.id.cancel) as TextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(R.id.cancel)
                            )
                        val download = ViewBindings.findChildViewById(view, R.id.download) as TextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(R.id.download)
                            )
                        val link = ViewBindings.findChildViewById(view, R.id.link) as TextView?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(R.id.link)
                            )
                        val nameLayout = ViewBindings.findChildViewById(view, R.id.nameLayout) as LinearLayout?
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(R.id.nameLayout)
                            )
                        val binding = LinkDetectedBinding(
                            view as RelativeLayout,
                            cancel,
                            download,
                            link,
                            nameLayout,
                            13
                        )
                        dialog.setContentView(binding.root)
                        // With cancel disabled, back presses and outside touches do not close the
                        // dialog, leaving the user to choose one of the two buttons.
                        dialog.setCancelable(false)
                        binding.link.setText(clipText)
                        binding.download.setOnClickListener(
                            DialogButtonListener(
                                dialog,
                                listener,
                                clipText
                            )
                        )

                        binding.cancel.setOnClickListener(CloseDialogListener(dialog, 2))
                        // A transparent window background leaves only the inflated layout's own
                        // drawing visible.
                        dialog.window?.setBackgroundDrawable(
                            ColorDrawable(
                                Color.TRANSPARENT
                            )
                        )
                        dialog.show()
                    }
                }

                // Same once-only purchase prompt as mode 0, reading the same preferences file and
                // key, so it shows at most once across both screens.
                if(!LanguageUtil.isPremium(act)){
                    val preferences=act.getSharedPreferences("purchaseDialog",0)
                    val isPurchaseFirstTime=preferences.getBoolean("purchaseDialog",true)

                    if (isPurchaseFirstTime){
                        //purchase premium
                        purchaseHelper.showPurchaseDialog(act)

                        val editor=preferences.edit()
                        editor.putBoolean("purchaseDialog",false)
                        editor.apply()
                    }
                }
            }
        }
    }

}
