package com.valrovo.video.downloader.extract

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.download3.FileAddedListener
import app.download3.MessageListener
import app.download3.deleteMediaFile
import app.download3.loadPrivateVideo
import app.extract.loadExtractScreen
import com.valrovo.video.downloader.R
import kotlinx.coroutines.launch
import ui.adapters.DataListAdapter
import y7.BannerView
import java.io.File

/** Views of the Extract screen (layout activity_extract); rootLayout is the loading overlay. */
class ExtractBinding(
    val root: RelativeLayout, val toolbar: Toolbar, val recyclerView: RecyclerView,
    val rootLayout: RelativeLayout, val titleText: TextView, val adExtract: FrameLayout
)

/** Extract screen: lists the audio taken out of videos (Download/<package>/<package>_Extracted). */
class Extract : BaseActivity(), FileAddedListener, MessageListener {
    lateinit var binding: ExtractBinding
    lateinit var adapter: DataListAdapter
    var ad: BannerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_extract, null, false) as RelativeLayout
        binding = ExtractBinding(
            root, root.findViewById<Toolbar>(R.id.toolbar)!!, root.findViewById<RecyclerView>(R.id.recyclerView)!!,
            root.findViewById<RelativeLayout>(R.id.loading)!!, root.findViewById<TextView>(R.id.noDataFound)!!,
            root.findViewById<FrameLayout>(R.id.adExtract)!!
        )
        setContentView(root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener { finish() }
        adapter = DataListAdapter(this, ArrayList<Any>(), this, this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        reload()
    }

    fun reload() {
        lifecycleScope.launch { loadExtractScreen(this@Extract) }
    }

    /** The menu's delete. */
    override fun onFileAdded(path: String) {
        if (File(path).delete()) reload() else deleteMediaFile(path)
    }

    /** The menu's "make private". */
    override fun onMessage(path: String) {
        loadPrivateVideo(path, this, binding.rootLayout)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000: the system's delete request was granted
        if (requestCode == 1000 && resultCode == RESULT_OK) reload()
    }

    override fun onResume() {
        super.onResume()
        ad?.onResume()
    }

    override fun onPause() {
        ad?.onPause()
        super.onPause()
    }
}
