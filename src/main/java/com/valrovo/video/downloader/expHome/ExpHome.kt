package com.valrovo.video.downloader.expHome

import android.content.Intent
import android.os.Bundle
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import app.adapters.DownloadListener
import app.ads3.loadInterstitial
import app.base.BaseActivity
import app.dialogs.updateApp
import app.download2.BrowserTask
import app.download2.ExpHomeClickHandler
import app.download2.QualitiesFetchTask
import app.download3.downloadVideo
import app.download3.showToast
import app.home.ClipboardLinkChecker
import app.network.NetworkUtils
import app.ui.DialogHelper
import com.google.android.gms.internal.ads.ActivityExpHomeBinding
import com.valrovo.video.downloader.R
import com.valrovo.video.downloader.exit.Exit
import kotlinx.coroutines.launch
import listeners.NavigationItemListener
import prefs.LanguageUtil
import purchase.PurchaseHelper
import ui.binding.ItemListBinding

/**
 * The other home screen (remote config launchHomeScreen 1): a link field, site buttons, the
 * Tools screen and the drawer; a copied link is offered in a dialog.
 */
class ExpHome : BaseActivity(), DownloadListener {
    lateinit var binding: ActivityExpHomeBinding

    /** The qualities sheet of the link being fetched, null before the first one. */
    @JvmField
    var qualitiesDialog: ItemListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExpHomeBinding.inflate(layoutInflater)
        setContentView(binding.drawerLayout)
        with(binding) {
            // Each view's index is its ExpHomeClickHandler action.
            listOf(downloadSupport, info, downloads, tools, premium, help, facebook, instagram, twitter,
                dailymotion, whatsapp, reddit, rumble)
                .forEachIndexed { action, view -> view.setOnClickListener(ExpHomeClickHandler(this@ExpHome, action)) }
            download.setOnClickListener { fetchQualities(linkInput.text.toString()) }
            menu.setOnClickListener { drawerLayout.openDrawer(GravityCompat.START) }
            navigationView.setNavigationItemSelectedListener(NavigationItemListener(10, this@ExpHome))
        }
        // A flexible in-app update, when one is available.
        updateApp(0)
    }

    override fun onResume() {
        super.onResume()
        // Posted, so the clipboard is read once the window has focus.
        binding.drawerLayout.post(ClipboardLinkChecker(this, 1))
    }

    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) binding.drawerLayout.closeDrawers()
        else startActivity(Intent(this, Exit::class.java))
    }

    fun openUrl(url: String) {
        lifecycleScope.launch { BrowserTask(this@ExpHome, url)() }
    }

    /** The link is refused as on Home (empty, not http(s), offline, YouTube), else fetched. */
    fun fetchQualities(url: String) {
        when {
            url.isEmpty() -> showToast(getString(R.string.no_link))
            !url.startsWith("http://") && !url.startsWith("https://") -> showToast(getString(R.string.incorrect_link))
            !NetworkUtils.isConnected(this) -> DialogHelper.showNoInternetDialog(this)
            "youtube.com" in url || "youtu.be" in url -> showToast(getString(R.string.youtubeRestriction))
            else -> lifecycleScope.launch { QualitiesFetchTask(this@ExpHome, url)() }
        }
    }

    /** A quality picked in the sheet: premium ones need a subscription. */
    override fun onDownload(url: String, title: String, thumbnail: String, size: String, source: String, isPremium: Boolean) {
        if (isPremium && !LanguageUtil.isPremium(this)) {
            PurchaseHelper.showPurchaseDialog(this)
            return
        }
        downloadVideo(url, title, thumbnail, size)
        qualitiesDialog?.thumbnail?.performClick()
        loadInterstitial()
    }

    companion object {
        /** The launchHomeScreen value that opens this screen. */
        @JvmField
        val screenCode = 1

        /** Shows why the link gave nothing to download and closes its sheet. */
        @JvmStatic
        fun showMessage(home: ExpHome, message: Int) {
            home.showToast(home.getString(message))
            home.qualitiesDialog?.thumbnail?.performClick()
        }
    }
}
