package com.valrovo.video.downloader.trim

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.download3.FileAddedListener
import app.download3.MessageListener
import app.download3.deleteMediaFile
import app.download3.getFileExtension
import app.download3.loadPrivateVideo
import app.download3.trimVideo
import app.listener.ItemClickListener
import app.trim.TrimClickListener
import app.trim.TrimDataLoader
import com.valrovo.video.downloader.R
import kotlinx.coroutines.launch
import ui.adapters.DataListAdapter
import ui.binding.TrimActivityBinding
import java.io.File

/**
 * Trim screen: the FAB opens the gallery sheet, a picked video goes to the trimmer, which writes
 * into Download/<package>/<package>_Trimmed; the list shows the trimmed files, each with its menu.
 */
class Trim : BaseActivity(), ItemClickListener, FileAddedListener, MessageListener {
    lateinit var binding: TrimActivityBinding
    lateinit var adapter: DataListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_trim, null, false) as RelativeLayout
        binding = TrimActivityBinding(
            root, root.findViewById(R.id.adTrim), root.findViewById(R.id.loading), root.findViewById(R.id.noDataFound),
            root.findViewById(R.id.openGallery), root.findViewById(R.id.recyclerView), root.findViewById(R.id.toolbar), 0
        )
        setContentView(root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener(TrimClickListener(this, 0))
        binding.fab.setOnClickListener(TrimClickListener(this, 1))
        adapter = DataListAdapter(this, ArrayList<Any>(), this, this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    // Also after the trimmer screen closes, so a new trimmed file shows
    override fun onResume() {
        super.onResume()
        reload()
    }

    fun reload() {
        lifecycleScope.launch { TrimDataLoader(this@Trim).invoke(this) }
    }

    /** A video picked in the gallery sheet goes to the trimmer. */
    override fun addVideo(path: String) {
        val folder = File("/storage/emulated/0/Download/$packageName/${packageName}_Trimmed/")
        if (!folder.exists()) folder.mkdirs()
        trimVideo(path, folder.absolutePath + "/", getFileExtension(path))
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
}
