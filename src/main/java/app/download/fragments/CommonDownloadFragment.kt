/*
 * Shows two lists: downloads in progress, from the shared DownloadLists.downloads, and finished
 * videos, from getSiteVideos. onCreateView builds the binding by hand and starts a Timer. Every
 * 100 ms that Timer runs ProgressPollTask on a background thread, which asks DownloadManager for
 * each download's bytes, writes progress into the shared list and posts LoadingShower and
 * ItemRemover to the UI thread. onDestroyView cancels the timer. Each change of the view model's
 * downloadedList rescans storage, and the host activity must implement notifyDownloadCommonFrag,
 * which is told on every pause.
 */
package app.download.fragments

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.databinding.CommonDownloadBinding
import app.viewmodel.FetchDataViewModel

import com.valrovo.video.downloader.R

import app.download.list.DownloadedVideosAdapter
import app.download.list.DownloadingAdapter
import app.download.list.OnItemChosenListener
import app.ui.DownloadLists
import app.ui.getSiteVideos
import app.ui.scanDownloads

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import java.io.File
import java.util.Timer
import java.util.TimerTask

class CommonDownloadFragment : Fragment(), OnItemChosenListener {

    /**
     * Set in onAttach by casting the activity, so a host that does not implement the interface
     * fails there.
     */
    private var mListener: notifyDownloadCommonFrag? = null
    /**
     * Fetched from the activity's ViewModelProvider, so it is shared with the other fragments of
     * the same activity.
     */
    private lateinit var model: FetchDataViewModel
    private lateinit var binding: CommonDownloadBinding
    private lateinit var adapter: DownloadingAdapter
    private lateinit var adapterDownloaded: DownloadedVideosAdapter

    // Timer that checks progression every 100ms on downloading videos
    private var timer: Timer? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root must be a RelativeLayout, because it is cast to one when the binding is built.
        val view: View = layoutInflater.inflate(R.layout.fragment_common_download, null, false)
        // id holds the last looked-up ID so the exception at the end can name the view that was
        // missing.
        var id = R.id.recyclerview
        val recyclerview = view.findViewById<RecyclerView>(id)
        if (recyclerview != null) {
            id = R.id.recyclerviewDownload
            val recyclerviewDownload = view.findViewById<RecyclerView>(id)
            if (recyclerviewDownload != null) {
                binding = CommonDownloadBinding(view as RelativeLayout, recyclerview, recyclerviewDownload, 3)

                model = ViewModelProvider(requireActivity()).get(FetchDataViewModel::class.java)
                binding.recyclerview.layoutManager = LinearLayoutManager(context)
                adapter = DownloadingAdapter(requireContext(), DownloadLists.downloads)
                binding.recyclerview.adapter = adapter

                // For downloaded files
                binding.recyclerviewDownload.layoutManager = LinearLayoutManager(context)
                // Passing this as the OnItemChosenListener routes item choices to onItemChosen,
                // which deletes the file.
                adapterDownloaded = DownloadedVideosAdapter(requireContext(), getSiteVideos(), this)
                binding.recyclerviewDownload.adapter = adapterDownloaded

                // Observers
                getModel().downloadingList
                    .observe(
                        viewLifecycleOwner, Observer { }
                    )

                // On each emission the shared video list is cleared in place and refilled by
                // scanning "others". join waits for that, and only then is the adapter given the
                // rebuilt list.
                getModel().downloadedList
                    .observe(
                        viewLifecycleOwner, Observer {
                            // Rescan the downloaded videos and refresh the list
                            GlobalScope.launch(Dispatchers.Main) {
                                val data = async {
                                    getSiteVideos().clear()
                                    scanDownloads(requireContext(), "others")
                                }
                                data.join()

                                adapterDownloaded.setFiles(getSiteVideos())
                            }
                        }
                    )
                
                // Check progress every 100ms
                val query = DownloadManager.Query()
                // The cast is to a nullable type because context may be null here.
                val manager = (context?.getSystemService(Context.DOWNLOAD_SERVICE)) as DownloadManager?


                timer = Timer()
                try {
                    val timerTask: TimerTask = ProgressPollTask(query,manager,this)
                    // The first run is after 100 ms, then every 100 ms at a fixed rate, on the
                    // Timer's own thread rather than the UI thread.
                    timer?.scheduleAtFixedRate(timerTask, 100, 100)
                } catch (e: NullPointerException) {
                }
                return binding.root
            }
        }
        // Reached only when one of the two RecyclerViews is absent from the layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
    

    

    /**
     * Cancelling stops later runs once the view is gone; a run already in progress still finishes.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Stop checking progress
        timer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // The host is told on every pause, so it can refresh whatever depends on this fragment's
        // downloads.
        mListener?.notifyChanged()
    }

    interface notifyDownloadCommonFrag {
        fun notifyChanged()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mListener = activity as notifyDownloadCommonFrag
    }

    /**
     * Runs off the UI thread and touches the fragment only by posting Runnables to its activity.
     */
    class ProgressPollTask(private val query: DownloadManager.Query,private val manager: DownloadManager?,private val fragment: CommonDownloadFragment) : TimerTask() {
        @SuppressLint("Range")
        override fun run() {
            Log.d("Fdsfdsf", "run: "+ DownloadLists.downloads.size)

            try {
                // The range is fixed when the loop starts, but ItemRemover may shrink the list
                // meanwhile. The size check below and the IndexOutOfBoundsException catch cover
                // that race.
                for (i in 0 until DownloadLists.downloads.size) {
                    if (i < DownloadLists.downloads.size) {
                        query.setFilterById(DownloadLists.downloads[i].downloadId)
                        val cursor = manager!!.query(query)
                        if (cursor.moveToFirst()) {
                            val totalBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                            val bytesSoFar = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                            // Floating division, e.g. 512 of 2048 bytes gives 25.0. A total of 0
                            // gives Infinity, or NaN when nothing is downloaded either.
                            val progress = bytesSoFar * 100.0 / totalBytes // update progress

                            DownloadLists.downloads[i].progress = progress
                            Log.d("fdgdg", "run: $totalBytes")
                            Log.d("fdsfdsf", "run: " + DownloadLists.downloads[0].progress)

                            (this.fragment.context as AppCompatActivity).runOnUiThread(
                                LoadingShower(
                                    this.fragment
                                )
                            )
                            // Past 99.9 the finished item is removed by index on the UI thread and
                            // the run ends. At most one download is removed per tick, and the rest
                            // are checked on the next tick.
                            if (progress > 99.9)
                            {
                                (this.fragment.context as AppCompatActivity).runOnUiThread(
                                    ItemRemover(
                                        i,
                                        this.fragment
                                    )
                                )
                                cursor.close()
                                return
                            }

                        }
                        // The cursor is closed whether or not a row was found for this ID.
                        cursor.close()
                    }
                }
            }
            catch (e: IndexOutOfBoundsException){

            }


        }
    }


    /**
     * The result of delete is ignored, and no list refresh is done here.
     */
    override fun onItemChosen(path: String) {
        File(path).delete()
    }

    fun getModel(): FetchDataViewModel {
        return model
    }

}
