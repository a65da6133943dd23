/*
 * Lets the user pick videos from device folders, order them and merge them into one file named by
 * the user. On creation the screen loads the folder list and the first folder's files off the main
 * thread, then posts view updates back to Main. Chosen videos live in the shared list
 * DownloadLists.fileListO, which feeds the horizontal merge list and is reordered in place by
 * drag. The merge button opens a naming dialog, which passes up to five paths to mergeVideos. That
 * method runs dataMerge on IO and then opens the result in VideoPlayer.
 */
package app.merge

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.m_2
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.o_2
import app.ads.NativeAdLoader
import app.data.AudioRepository
import app.databinding.FragmentVideoMergeBinding
import app.download.list.VideoListAdapter
import app.ui.DownloadLists
import app.ui.showToast
import app.video.list.DirectoryAdapter
import app.video.list.FileAdapter
import com.gowtham.library.utils.dataMerge
import com.valrovo.video.downloader.activities.VideoPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections

/**
 * Screen class that also receives folder clicks, deletion events and file-list changes from its
 * three adapters.
 */
class VideosToMerged : m_2(), DirectoryAdapter.OnDirectoryItemClickListener, VideoListAdapter.DeletionListener, FileAdapter.OnFileListChangedListener {
    lateinit var binding: FragmentVideoMergeBinding
    /**
     * Assigned only inside the coroutine that runs when at least one folder is found, not during O
     * itself.
     */
    lateinit var adapterDir: DirectoryAdapter
    /**
     * Also assigned asynchronously, after the first folder's files load; onItemClick and
     * refreshFileList dereference it, so they rely on that load having finished.
     */
    lateinit var adapterFile: FileAdapter
    lateinit var adapterVideosForMerge: VideoListAdapter
    /**
     * Drag callback for the merge list, constructed with the arguments 48 and 0; h reorders items
     * and i leaves swipes without effect.
     */
    var itemTouchCallback : o_2.g_2 = object : o_2.g_2(48,0){
        override fun h(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.b0_2,
            target: RecyclerView.b0_2
        ): Boolean {
            // Both positions are read from the holders before the swap, so the list and the
            // adapter receive the same pair.
            val fromPosition = viewHolder.f()
            val toPosition = target.f()
            // Swaps entries in the shared selection list itself, so the order mergeVideos later
            // reads follows the drag; for example, dragging position 2 onto 0 makes the third
            // video the first input.
            Collections.swap(DownloadLists.fileListO, fromPosition, toPosition)
            adapterVideosForMerge.a.c(fromPosition, toPosition)
            return false
        }

        // Empty body: a swipe changes neither the list nor the adapter.
        override fun i(viewHolder: RecyclerView.b0_2, direction: Int) {}
    }
    /**
     * Builds the screen's view, starts the folder and file loads, and sets up the merge list, drag
     * helper and merge button before returning the root view.
     */
    override fun O(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = v().inflate(com.valrovo.video.downloader.R.layout.fragment_video_to_merges,null,false)
        // Fails with the resource name of the first required view that is missing
        fun missingView(id: Int) = NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Each required child is looked up by id and checked before the binding is built, so the
        // binding never holds a null view.
        val layoutNative = androidx.activity.m_2.d(view, com.valrovo.video.downloader.R.id.frame_layout_native) as FrameLayout?
            ?: throw missingView(com.valrovo.video.downloader.R.id.frame_layout_native)
        val layoutVideos = androidx.activity.m_2.d(view, com.valrovo.video.downloader.R.id.layout_videos) as LinearLayout?
            ?: throw missingView(com.valrovo.video.downloader.R.id.layout_videos)
        val buttonMerge = androidx.activity.m_2.d(view, com.valrovo.video.downloader.R.id.merge) as Button?
            ?: throw missingView(com.valrovo.video.downloader.R.id.merge)
        val progressBar = androidx.activity.m_2.d(view, com.valrovo.video.downloader.R.id.progress_bar) as RelativeLayout?
            ?: throw missingView(com.valrovo.video.downloader.R.id.progress_bar)
        val recyclerViewDir = androidx.activity.m_2.d(view, com.valrovo.video.downloader.R.id.recyclerview_dir) as RecyclerView?
            ?: throw missingView(com.valrovo.video.downloader.R.id.recyclerview_dir)
        val recyclerViewFile = androidx.activity.m_2.d(view, com.valrovo.video.downloader.R.id.recyclerview_files) as RecyclerView?
            ?: throw missingView(com.valrovo.video.downloader.R.id.recyclerview_files)
        val recyclerViewMergeVideos = androidx.activity.m_2.d(view, com.valrovo.video.downloader.R.id.recyclerview_videos) as RecyclerView?
            ?: throw missingView(com.valrovo.video.downloader.R.id.recyclerview_videos)
        // The binding is assembled by hand from the found children, and the root is cast to
        // RelativeLayout.
        binding = FragmentVideoMergeBinding(view as RelativeLayout,
            layoutNative, layoutVideos,
            buttonMerge, progressBar, recyclerViewDir,
            recyclerViewFile, recyclerViewMergeVideos)
        val context = h0()

        NativeAdLoader.loadAd(context,binding.frameLayoutNative)
        binding.progressBar.setVisibility(View.VISIBLE)
        // The repository is queried on the IO dispatcher, and every view change is posted back to
        // Main, all in the fragment's lifecycle scope, which cancels them when the fragment is
        // destroyed. The progress bar is hidden on both the data and the no-data path.
        lifecycleScope.launch(Dispatchers.IO) {
            val directoryList = AudioRepository.getDirectories(h0())
            // The file list is loaded only when there is at least one folder, and its files always
            // come from the first folder, directoryList[0].
            if(directoryList.size != 0){
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.recyclerviewDir.setLayoutManager(LinearLayoutManager(o()))
                    adapterDir = DirectoryAdapter(
                       h0(),directoryList,this@VideosToMerged
                    )
                    binding.recyclerviewDir.setAdapter(adapterDir)
                    lifecycleScope.launch(Dispatchers.IO) {
                        // The nested IO launch runs after the folder adapter is installed, so a
                        // folder click can arrive before adapterFile exists.
                        val videoFileList = AudioRepository.getFiles(h0(),directoryList[0].id)
                        lifecycleScope.launch(Dispatchers.Main) {
                            NativeAdLoader.loadAd(h0(),binding.frameLayoutNative)
                            // Files are shown in a grid two columns wide.
                            binding.recyclerviewFiles.setLayoutManager(GridLayoutManager(o(),2))
                            adapterFile = FileAdapter(
                                h0(),videoFileList,this@VideosToMerged
                            )
                            binding.recyclerviewFiles.setAdapter(adapterFile)
                            binding.progressBar.setVisibility(View.GONE)
                        }
                    }
                }
            }else{
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.progressBar.setVisibility(View.GONE)
                    showToast(h0(),h0().getResources().getString(com.valrovo.video.downloader.R.string.no_data))
                }
            }
        }
        // The merge list scrolls horizontally and is built from DownloadLists.fileListO, the same
        // list that the drag callback swaps.
        binding.recyclerviewVideos.setLayoutManager(LinearLayoutManager(o(),LinearLayoutManager.HORIZONTAL,false))
        adapterVideosForMerge = VideoListAdapter(
            i0(), DownloadLists.fileListO,this
        )

        binding.recyclerviewVideos.setAdapter(adapterVideosForMerge)

        // A new helper is created on each call of O with the drag callback above.
        val itemTouchHelper = o_2(itemTouchCallback)
        // Attach the drag helper to the merge list, detaching it from any previous list first
        val recyclerViewVideos = binding.recyclerviewVideos
        val oldRecyclerView = itemTouchHelper.r
        // Nothing is rebound when the helper already points at this list.
        if (oldRecyclerView != recyclerViewVideos) {
            if (oldRecyclerView != null) {
                oldRecyclerView.a0(itemTouchHelper)
                val attachedRecyclerView = itemTouchHelper.r
                val touchListener = itemTouchHelper.z
                attachedRecyclerView.J.remove(touchListener)
                if (attachedRecyclerView.K == touchListener) {
                    attachedRecyclerView.K = null
                }
                val attachListeners = itemTouchHelper.r.V
                if (attachListeners != null) {
                    attachListeners.remove(itemTouchHelper)
                }
                var size = itemTouchHelper.p.size
                while (--size >= 0) {
                    val recoverAnimation = itemTouchHelper.p[0]
                    recoverAnimation.g.cancel()
                    itemTouchHelper.m.a(recoverAnimation.e)
                }
                itemTouchHelper.p.clear()
                itemTouchHelper.w = null
                val velocityTracker = itemTouchHelper.t
                if (velocityTracker != null) {
                    velocityTracker.recycle()
                    itemTouchHelper.t = null
                }
                val gestureListener = itemTouchHelper.y
                if (gestureListener != null) {
                    gestureListener.t = false
                    itemTouchHelper.y = null
                }
                if (itemTouchHelper.x != null) {
                    itemTouchHelper.x = null
                }
            }
            // The new list is stored first because every following step reads it back through r.
            itemTouchHelper.r = recyclerViewVideos
            if (recyclerViewVideos != null) {
                val recyclerResources = recyclerViewVideos.getResources()
                // Two dimensions are read from the list's resources into f and g.
                itemTouchHelper.f = recyclerResources.getDimension(com.karumi.dexter.R.dimen.item_touch_helper_swipe_escape_velocity)
                itemTouchHelper.g = recyclerResources.getDimension(com.karumi.dexter.R.dimen.item_touch_helper_swipe_escape_max_velocity)
                // The touch slop is scaled for the list's own context.
                itemTouchHelper.q = ViewConfiguration.get(itemTouchHelper.r.getContext()).getScaledTouchSlop()
                itemTouchHelper.r.g(itemTouchHelper)
                val attachedRecyclerView = itemTouchHelper.r
                val touchListener = itemTouchHelper.z
                attachedRecyclerView.J.add(touchListener)
                val listenerRecyclerView = itemTouchHelper.r
                // V is created lazily when null, so the add below always has a list to go into.
                if (listenerRecyclerView.V == null) {
                    listenerRecyclerView.V = ArrayList()
                }
                listenerRecyclerView.V.add(itemTouchHelper)
                // y is created before x because x is built from it on the following lines.
                itemTouchHelper.y = itemTouchHelper.e_2()
                val recyclerContext = itemTouchHelper.r.getContext()
                val gestureListener = itemTouchHelper.y
                itemTouchHelper.x = p0.e_2(recyclerContext, gestureListener)
            }
        }

        binding.merge.setOnClickListener {
            // A merge needs at least two selected videos. With one, the panel is hidden and a
            // toast asks for more; with two or more, the naming dialog opens with status 0.
            if(DownloadLists.fileListO.size > 1){
                binding.layoutVideos.setVisibility(View.VISIBLE)
                v0(0)
                return@setOnClickListener
            }else{
                binding.layoutVideos.setVisibility(View.GONE)
                showToast(h0(),h0().getResources().getString(com.valrovo.video.downloader.R.string.select_more_videos))
            }

        }

        return binding.root
    }

    /**
     * Runs the superclass step first, then empties the shared selection list that the merge
     * adapter and the drag callback both read.
     */
    override fun P() {
        super.P()
        DownloadLists.fileListO.clear()

    }

    /**
     * Loads the clicked folder's files on IO and hands them to adapterFile.updateList on Main,
     * showing the progress bar for the duration.
     */
    override fun onItemClick(id: String) {
        binding.progressBar.setVisibility(View.VISIBLE)
        lifecycleScope.launch(Dispatchers.IO) {
            val videoFile = AudioRepository.getFiles(h0(),id)
            lifecycleScope.launch(Dispatchers.Main) {
                adapterFile.updateList(videoFile)
                binding.progressBar.setVisibility(View.GONE)

            }
        }
    }



    /**
     * Hides the merge panel once no videos remain selected, then calls adapterFile.a.b().
     */
    override fun refreshFileList() {
        if(DownloadLists.fileListO.size == 0){
            binding.layoutVideos.setVisibility(View.GONE)
        }
        adapterFile.a.b()
    }

    /**
     * Shows the merge panel whenever the selection changes and calls adapterVideosForMerge.a.b().
     */
    override fun onListChanged() {
        binding.layoutVideos.setVisibility(View.VISIBLE)
        adapterVideosForMerge.a.b()
    }



    /**
     * Merges two to five videos into one MP4. The first two paths are required, and an empty
     * string marks an unused slot among the last three. The output goes to a folder named after
     * the package, under the shared Download directory.
     */
    fun mergeVideos(videoPath1: String, videoPath2: String,  videoPath3: String,  videoPath4: String,  videoPath5: String, name: String) {
        // The output folder is created only when it is absent; its parent must already exist for
        // the single-level mkdir to succeed.
        if(!File("${"/storage/emulated/0/Download/"}${i0().getPackageName()}/${i0().getPackageName()}_merged/").exists()){
            File("${"/storage/emulated/0/Download/"}${i0().getPackageName()}/${i0().getPackageName()}_merged/").mkdir()
        }
        // The current time in milliseconds makes each output name distinct; for example, the name
        // trip at 123456 yields trip_123456.mp4.
        var outputVideoTime = Calendar.getInstance().getTimeInMillis().toString()
        val pDialog = ProgressDialog(i0())
        pDialog.setTitle("Merging")
        // The dialog cannot be dismissed by the user and closes only when the merge result
        // arrives.
        pDialog.setCancelable(false)
        pDialog.setMessage("Please wait to Merge Videos")
        pDialog.show()

        val videoInputs = ArrayList<String>()
        videoInputs.add(videoPath1)
        videoInputs.add(videoPath2)
        // Empty slots are skipped, so paths a, b, c, "", "" give the inputs [a, b, c] in that
        // order.
        if(videoPath3 != ""){
            videoInputs.add(videoPath3)
        }
        if(videoPath4 != ""){
            videoInputs.add(videoPath4)
        }
        if(videoPath5 != ""){
            videoInputs.add(videoPath5)
        }

        var outputVideoPath = "${"/storage/emulated/0/Download/"}${i0().getPackageName()}/${i0().getPackageName()}_merged/${name}_${outputVideoTime}.mp4"

        lifecycleScope.launch(Dispatchers.IO) {
            // A result of 0 from execute is treated as success; any other value shows the failure
            // toast.
            if (dataMerge().execute(videoInputs, outputVideoPath) == 0) {
                lifecycleScope.launch(Dispatchers.Main) {
                    pDialog.dismiss()
                    showToast(
                        o() as AppCompatActivity,
                        C().getString(com.valrovo.video.downloader.R.string.MergeSuccess)
                    )
                    // On success the merged file's path is passed to VideoPlayer under the extra
                    // key videoData.
                    val i = Intent(o(), VideoPlayer::class.java)
                    i.putExtra("videoData", outputVideoPath)
                    s0(i)
                    NativeAdLoader.showAd(h0())
                }
            } else {
                lifecycleScope.launch(Dispatchers.Main) {
                    pDialog.dismiss()
                    showToast(o() as AppCompatActivity,C().getString(com.valrovo.video.downloader.R.string.MergeFailed))
                }
            }
        }
    }
    /**
     * Shows a non-cancelable name prompt; a submit with a non-empty name starts mergeVideos and
     * closes the dialog, while an empty name only shows a toast.
     */
    fun v0(status: Int){
        val newDialog = Dialog(i0(), androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dialog_Alert)
        newDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        newDialog.setCancelable(false)
        newDialog.setContentView(com.valrovo.video.downloader.R.layout.dialog)

        val edt = newDialog.findViewById(com.valrovo.video.downloader.R.id.name) as EditText
        val button_submit = newDialog.findViewById(com.valrovo.video.downloader.R.id.submit) as Button
        val btn_cancel = newDialog.findViewById(com.valrovo.video.downloader.R.id.cancel) as Button
        button_submit.setOnClickListener(View.OnClickListener {
            if(status == 0){
                if(edt.text.toString() != ""){
                    // Only the first five selected entries are passed. With three entries, the
                    // third slot gets fileListO[2].path and the last two get "". The two required
                    // reads rely on the merge button's check for at least two items.
                    mergeVideos(DownloadLists.fileListO[0].path,DownloadLists.fileListO[1].path,
                        if(DownloadLists.fileListO.size >= 3) DownloadLists.fileListO[2].path else "" ,
                        if(DownloadLists.fileListO.size >= 4) DownloadLists.fileListO[3].path else "" ,
                        if(DownloadLists.fileListO.size >= 5) DownloadLists.fileListO[4].path else "" ,edt.text.toString())
                    newDialog.dismiss()
                }else{
                    showToast(o() as AppCompatActivity,"Please enter Video Name")
                }
            }else{
                // The status value does not change the call: this branch makes the same
                // mergeVideos call as the one above.
                if(edt.text.toString() != ""){
                    mergeVideos(DownloadLists.fileListO[0].path,DownloadLists.fileListO[1].path,
                        if(DownloadLists.fileListO.size >= 3) DownloadLists.fileListO[2].path else "" ,
                        if(DownloadLists.fileListO.size >= 4) DownloadLists.fileListO[3].path else "" ,
                        if(DownloadLists.fileListO.size >= 5) DownloadLists.fileListO[4].path else "" ,edt.text.toString())
                    newDialog.dismiss()
                }else{
                    showToast(o() as AppCompatActivity,"Please enter Video Name")
                }
            }
        })

        // Cancel closes the prompt without merging and leaves the selection unchanged.
        btn_cancel.setOnClickListener { newDialog.dismiss() }

        newDialog.show()
    }
    companion object {
        /**
         * Holds 0, the same value the merge button passes to v0 as status.
         */
        const val defaultCode = 0
    }

}
