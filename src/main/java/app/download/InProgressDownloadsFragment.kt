/*
 * Shows the queue of active downloads in a list, using the shared DownloadQueue as the adapter's
 * data. The view is bound by hand, and a missing view throws with its resource name. On creation
 * it also starts pollDownloadStatus in the view lifecycle scope, so progress and completion are
 * refreshed while the view exists. The empty text is updated again on each resume.
 */
package app.download

import android.app.DownloadManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.queue.DownloadQueue
import app.ui2.DownloadsAdapter
import app.vault.VaultViewModel

import com.bumptech.glide.ViewBindings
import com.valrovo.video.downloader.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ui.binding.LoadingLayoutBinding

class InProgressDownloadsFragment : Fragment() {

    lateinit var binding: LoadingLayoutBinding
    lateinit var adapter: DownloadsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root: View = layoutInflater.inflate(R.layout.fragment_in_progress_downloads, null, false)
        // missingId follows the id being checked, so the exception names the first view that was
        // not found. For example, if noDataFound is present but recyclerview is not, the message
        // names recyclerview.
        var missingId = R.id.noDataFound
        val noDataFound = ViewBindings.findChildViewById(root, R.id.noDataFound) as TextView?
        if (noDataFound != null) {
            missingId = R.id.recyclerview
            val recyclerview = ViewBindings.findChildViewById(root, R.id.recyclerview) as RecyclerView?
            if (recyclerview != null) {
                binding = LoadingLayoutBinding((root as RelativeLayout), noDataFound, recyclerview, 2)
                // The view model is scoped to the activity, so it is shared with other fragments
                // of the same activity rather than owned by this one.
                val viewModel = ViewModelProvider(requireActivity()).get(VaultViewModel::class.java)
                binding.listView.setLayoutManager(LinearLayoutManager(activity))
                // The adapter is built over DownloadQueue.downloads, the same collection the
                // poller walks and updates.
                adapter = DownloadsAdapter(
                    0,
                    requireContext(),
                    DownloadQueue.downloads
                )
                binding.listView.setAdapter(adapter)
                val downloadManager = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // The poller runs on IO and stops when the queue empties or this view is destroyed,
                // so a screen opened again is not left to a poller of the one before.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    pollDownloadStatus(downloadManager, this@InProgressDownloadsFragment, viewModel)
                }
                return binding.rootLayout
            }
        }
        // Reached only when one of the two required child views is absent from the inflated
        // layout.
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
    }

    override fun onResume() {
        super.onResume()
        // The empty text shows only when the queue has no downloads, and hides otherwise.
        // It is re-evaluated on every call.
        binding.emptyText.visibility = if (DownloadQueue.downloads.size > 0) View.GONE else View.VISIBLE
    }
}
