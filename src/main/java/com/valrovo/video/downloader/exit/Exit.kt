package com.valrovo.video.downloader.exit

import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import app.ads.NativeType
import app.ads3.loadNative
import app.base.BaseActivity
import com.valrovo.video.downloader.R

/**
 * The exit screen: a native ad with the choice to leave the app or stay.
 */
class Exit : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exit)
        loadNative(findViewById<FrameLayout>(R.id.adNativeExit)!!, NativeType.NativeAdvance)
        findViewById<Button>(R.id.exitApp)!!.setOnClickListener { finishAffinity() }
        findViewById<Button>(R.id.stay)!!.setOnClickListener { finish() }
    }
}
