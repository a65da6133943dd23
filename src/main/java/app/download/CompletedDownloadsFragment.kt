/*
 * Shows the saved downloads in a list held by a DataListAdapter. The views come from
 * fragment_completed_downloads and are looked up once into CompletedDownloadsBinding. After that,
 * reload runs on every resume and on every change of the activity's VaultViewModel.files, each
 * time handing the fragment to loadCompletedDownloads on the main dispatcher.
 */
package app.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.vault.VaultViewModel
import com.valrovo.video.downloader.R
import com.valrovo.video.downloader.downloads.Downloads
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.adapters.DataListAdapter
import y7.BannerView

/** The views of fragment_completed_downloads. */
class CompletedDownloadsBinding(
    val root: RelativeLayout,
    val recyclerview: RecyclerView,
    val noDataFound: TextView,
    val progressLayout: View,
    val adCompletedDownloads: FrameLayout
)

/**
 * The completed tab of Downloads: the saved videos, each with its menu; it reloads when shown and
 * whenever the screen's view model is refreshed (a download finished, a file was deleted).
 */
class CompletedDownloadsFragment : Fragment() {

    lateinit var binding: CompletedDownloadsBinding
    lateinit var adapter: DataListAdapter
    var bannerAd: BannerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = layoutInflater.inflate(R.layout.fragment_completed_downloads, null, false) as RelativeLayout
        // Each lookup is asserted non-null, so a layout missing one of these ids fails here at
        // once instead of at first use.
        binding = CompletedDownloadsBinding(
            root,
            root.findViewById<RecyclerView>(R.id.recyclerview)!!,
            root.findViewById<TextView>(R.id.noDataFound)!!,
            root.findViewById<View>(R.id.progressLayout)!!,
            root.findViewById<FrameLayout>(R.id.adCompletedDownloads)!!
        )
        // The host must be Downloads, which is passed to the adapter twice. Any other host throws
        // a ClassCastException.
        val screen = requireActivity() as Downloads
        adapter = DataListAdapter(requireContext(), ArrayList<Any>(), screen, screen)
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerview.adapter = adapter
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed.
        // The value is ignored, and any change only triggers reload. If files already holds a
        // value, LiveData delivers it when the view starts, so reload can run from here as well as
        // from onResume.
        ViewModelProvider(requireActivity()).get(VaultViewModel::class.java).files.observe(viewLifecycleOwner, Observer<Any?> { reload() })
        return root
    }

    override fun onResume() {
        super.onResume()
        reload()
    }

    private fun reload() {
        // loadCompletedDownloads stops by itself once the fragment has left its activity.
        CoroutineScope(Dispatchers.Main).launch { loadCompletedDownloads(this@CompletedDownloadsFragment) }
    }
}
