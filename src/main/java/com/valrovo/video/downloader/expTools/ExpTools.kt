package com.valrovo.video.downloader.expTools

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.network.NetworkUtils
import app.ui.DialogHelper
import app.video.ExtractTask
import app.video.MergeTask
import app.video.TrenzyTask
import app.video.TrimTask
import app.video.VaultTask
import com.valrovo.video.downloader.R
import kotlinx.coroutines.launch
import prefs.LanguageUtil
import purchase.PurchaseHelper

/**
 * ExpHome's Tools screen: extract audio, merge, trim, the private vault (premium) and Trenzy
 * (online only), each opened after the storage permission.
 */
class ExpTools : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exp_tools)
        findViewById<View>(R.id.back)?.setOnClickListener { finish() }
        tool(R.id.extract) { ExtractTask(this)() }
        tool(R.id.merge) { MergeTask(this)() }
        tool(R.id.trim) { TrimTask(this)() }
        tool(R.id.vault) {
            if (LanguageUtil.hasVaultAccess(this)) VaultTask(this)() else PurchaseHelper.showPurchaseDialog(this)
        }
        tool(R.id.trenzy) {
            if (NetworkUtils.isConnected(this)) TrenzyTask(this)() else DialogHelper.showNoInternetDialog(this)
        }
    }

    private fun tool(id: Int, task: suspend () -> Unit) {
        findViewById<View>(id)?.setOnClickListener { lifecycleScope.launch { task() } }
    }
}
