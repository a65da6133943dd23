package com.valrovo.video.downloader.home

import android.content.Intent
import android.os.Bundle
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import app.adapters.DownloadListener
import app.ads3.loadInterstitial
import app.base.BaseActivity
import app.dialogs.updateApp
import app.download3.downloadVideo
import app.download3.showToast
import app.home.ClipboardLinkChecker
import app.home.HomeClickListener
import app.home.LinkTextWatcher
import app.home.openBrowser
import com.valrovo.video.downloader.exit.Exit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listeners.NavigationItemListener
import prefs.LanguageUtil
import purchase.PurchaseHelper
import ui.binding.ActivityBinding
import ui.binding.ItemListBinding

/**
 * The home screen: a link field whose video qualities are fetched and downloaded, site buttons
 * that open the in-app browser, tool buttons and the drawer.
 */
class Home : BaseActivity(), DownloadListener {
    lateinit var binding: ActivityBinding

    /** The qualities sheet of the link being fetched, null before the first one. */
    @JvmField
    var itemListBinding: ItemListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.drawerLayout)
        with(binding) {
            // Each view's index is its HomeClickListener mode.
            listOf(dailymotion, whatsapp, trenzy, vault, downloads, extract, merge, trim, premium, clear,
                pasteURL, pulseView, info, downloadSupport, facebook, instagram, twitter)
                .forEachIndexed { mode, view -> view.setOnClickListener(HomeClickListener(this@Home, mode)) }
            linkInput.addTextChangedListener(LinkTextWatcher(this@Home))
            menu.setOnClickListener { drawerLayout.openDrawer(GravityCompat.START) }
            navigationView.setNavigationItemSelectedListener(NavigationItemListener(0, this@Home))
        }
        // A flexible in-app update, when one is available.
        updateApp(0)
    }

    override fun onResume() {
        super.onResume()
        // Posted, so the clipboard is read once the window has focus.
        binding.drawerLayout.post(ClipboardLinkChecker(this, 0))
    }

    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) binding.drawerLayout.closeDrawers()
        else startActivity(Intent(this, Exit::class.java))
    }

    fun openUrl(url: String) = openBrowser(url)

    fun launchLifecycle(block: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(block = block)

    /** A quality picked in the sheet: premium ones need a subscription. */
    override fun onDownload(url: String, title: String, thumbnail: String, size: String, source: String, isPremium: Boolean) {
        if (isPremium && !LanguageUtil.isPremium(this)) {
            PurchaseHelper.showPurchaseDialog(this)
            return
        }
        downloadVideo(url, title, thumbnail, size)
        itemListBinding?.thumbnail?.performClick()
        loadInterstitial()
    }

    companion object {
        /** Shows why the link gave nothing to download and closes its sheet. */
        @JvmStatic
        fun showError(home: Home, message: Int) {
            home.showToast(home.getString(message))
            home.itemListBinding?.thumbnail?.performClick()
        }
    }
}
