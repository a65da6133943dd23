/*
 * Turns a pasted or preset link into a list of downloadable mp4 qualities. A download click, or
 * preset text in app.ui.videoFolder, passes the link through app.ui.selectApiEndpoint, opens a
 * blocking progress dialog and enqueues a Retrofit fetch held in currentCall. The response
 * callback dismisses that dialog, fills the shared app.ui.selectedQuality and shows a bottom sheet
 * whose adapter reports back through onCancelled, which forwards to the host activity.
 * showProgressDialog must run before loadVideoInfo, because both callbacks dismiss the lateinit
 * dialog it creates.
 */
package app.download.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valrovo.video.downloader.DataClasses.DataQualities
import com.valrovo.video.downloader.DataClasses.data
import com.valrovo.video.downloader.R
import app.api.ApiService
import app.api.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ui.showToast
import app.download.list.QualityListAdapter
import app.download.list.CancelListener
import app.viewmodel.FetchDataViewModel
import app.ads.NativeAdLoader
import app.databinding.FragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Implements CancelListener so the quality adapter built in onResponse can close the sheet and
 * hand control to the host.
 */
class UrlFragment : Fragment(), CancelListener {

    /**
     * The host activity must implement this; onAttach casts the activity to it.
     */
    interface UrlListener {
        fun onDownloadRequested()
    }

    lateinit var binding: FragmentBinding
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var dialog: Dialog
    private var listener: UrlListener? = null
    /**
     * Kept so the progress dialog's cancel button and onDestroyView can cancel the request in
     * flight.
     */
    private var currentCall: Call<DataQualities>? = null

    companion object {
        const val INITIAL_STATE = 0
    }

    @SuppressLint("ServiceCast")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentBinding.inflate(layoutInflater)
        val viewModel = ViewModelProvider(requireActivity()).get(FetchDataViewModel::class.java)


        // In light theme the buttons take the colour string in app.ui.downloadDir;
        // Color.parseColor throws IllegalArgumentException if it is not a valid colour.
        if (!app.ui.isDarkTheme(requireActivity())) {
            binding.paste.setBackgroundColor(Color.parseColor(app.ui.downloadDir))
            binding.download.setBackgroundColor(Color.parseColor(app.ui.downloadDir))
            binding.buttonBackground.setBackgroundColor(Color.parseColor(app.ui.downloadDir))
        } else {
            binding.buttonBackground.setBackgroundColor(Color.parseColor("#000000"))
        }

        // A non-empty preset link is placed in the field and fetched at once, with no click, but
        // only if selectApiEndpoint accepts it.
        if (app.ui.videoFolder != "") {
            binding.url.setText(app.ui.videoFolder)
            if (app.ui.selectApiEndpoint(binding.url.getText().toString())) {
                showProgressDialog()
                GlobalScope.launch(Dispatchers.Main) {
                    loadVideoInfo(binding.url.getText().toString())
                }
            }
        }

        binding.paste.setOnClickListener {
            val clipboardManager = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Short-circuiting means primaryClipDescription is only read when a clip exists; a
            // missing or non-plain-text clip leaves the field unchanged.
            if (!clipboardManager.hasPrimaryClip() || !clipboardManager.primaryClipDescription!!
                    .hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            } else {
                val textToPaste = clipboardManager.primaryClip!!.getItemAt(0).text
                binding.url.setText(textToPaste)
            }
        }

        binding.download.setOnClickListener {
            val str=        app.network.WebLoader.getString(this)

            // The text is split on the WebLoader string and the part after its first occurrence is
            // compared with each filesList url. If the separator is absent, getOrNull(1) gives
            // null, so the comparison is against null.
            if (!app.ui.filesList.any { it.url == binding.url.getText().toString().split(str).getOrNull(1)}) {
                if (app.ui.selectApiEndpoint(binding.url.getText().toString())) {
                    showProgressDialog()
                    // loadVideoInfo only enqueues the call, so the dispatcher does not decide
                    // where the callbacks run.
                    GlobalScope.launch(Dispatchers.IO) {
                        loadVideoInfo(binding.url.getText().toString())
                    }
                }
            } else {
                val b = activity!!.resources.getString(R.string.VideoAlreadyDownloaded)
                showToast(context!!, b)
            }
        }

        binding.cancelWeb.setOnClickListener { binding.webviewCard.visibility = View.GONE }


        // Only these four hosts get a web view page, with the device language appended; any other
        // value hides the card.
        if (app.ui.currentUrl == "facebook.com") {
            binding.webView.loadUrl("https://webview.example/facebook_webview/?lang=" + Locale.getDefault().getLanguage())
        } else if (app.ui.currentUrl == "instagram.com") {
            binding.webView.loadUrl("https://webview.example/instagram_webview/?lang=" + Locale.getDefault().getLanguage())
        } else if (app.ui.currentUrl == "twitter.com") {
            binding.webView.loadUrl("https://webview.example/twitter_webview/?lang=" + Locale.getDefault().getLanguage())
        } else if (app.ui.currentUrl == "tiktok.com") {
            binding.webView.loadUrl("https://webview.example/tiktok_webview/?lang=" + Locale.getDefault().getLanguage())

        } else {
            binding.webviewCard.visibility = View.GONE
        }

        return binding.root
    }


    fun loadVideoInfo(url: String) {
        // A fresh object replaces the last result, so entries from an earlier fetch are not mixed
        // into this one.
        app.ui.selectedQuality = DataQualities()
        val apiService = ApiClient.getRetrofit()?.create(ApiService::class.java)
        // The request path is app.ui.apiPath followed by the whole field text. If getRetrofit
        // returns null, currentCall becomes null and nothing is enqueued.
        currentCall = apiService?.fetch(app.ui.apiPath + url)


        currentCall?.enqueue(object : Callback<DataQualities> {

            override fun onResponse(
                call: Call<DataQualities>,
                response: Response<DataQualities>
            ) {
                // A reply that arrives after the view is gone finds nothing to show.
                if (!isAdded) return
                // The callback runs only when the response succeeded and has a body; anything else
                // goes to the PrivateVideo toast below.
                if (response.raw().isSuccessful && response.body() != null) {  // Check if response is successful and body is not null

                    app.ui.selectedQuality?.title = response.body()?.title.toString()
                    app.ui.selectedQuality?.thumbnail = response.body()?.thumbnail.toString()
                    // Only entries typed "mp4" are kept. For example, returned types mp4, webm,
                    // mp4 add two entries, in their original order. A null data list throws here.
                    for (i in 0 until response.body()?.data!!.size) {
                        if (response.body()?.data!![i].type == "mp4") {
                            app.ui.selectedQuality?.data?.add(
                                data(
                                    response.body()!!.data[i].url,
                                    response.body()!!.data[i].quality,
                                    response.body()!!.data[i].size,
                                    response.body()!!.data[i].type
                                )
                            )
                            Log.d("fdfddffd", "onResponse: "+ app.ui.selectedQuality?.title + app.ui.selectedQuality?.thumbnail)
                            Log.d("fdfddffd", "onResponse: " + app.ui.selectedQuality?.data?.size)
                        }
                    }



                    // Close the progress dialog
                    dialog.dismiss()

                    // The sheet appears only when the data list exists, otherwise the PrivateVideo
                    // toast is shown.
                    if (app.ui.selectedQuality?.data != null)
                    {
                        // Each response builds a new sheet and stores it in the field that
                        // onCancelled later dismisses.
                        bottomSheetDialog = BottomSheetDialog(requireContext())
                        bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog_qualities)

                        val recyclerView: RecyclerView? = bottomSheetDialog.findViewById(R.id.recyclerview)
                        val watch: LinearLayout? = bottomSheetDialog.findViewById(R.id.watch)
                        val mFrameLayout: FrameLayout? = bottomSheetDialog.findViewById(R.id.frame_layout)

                        // Throws if the sheet layout has no frame_layout view.
                        NativeAdLoader.loadNativeAd(requireActivity(), mFrameLayout!!)


                        recyclerView?.layoutManager = LinearLayoutManager(context)
                        // The adapter is set only when both the context and selectedQuality are
                        // non-null; it receives this fragment as its CancelListener.
                        recyclerView?.adapter =
                            context?.let { app.ui.selectedQuality?.let { it1 -> QualityListAdapter(this@UrlFragment, it1, it) } }
                        // Reopens the same sheet after the user has closed it.
                        watch?.setOnClickListener {
                            bottomSheetDialog.show()
                        }

                        bottomSheetDialog.show()
                    }
                    else{
                        val b = requireContext().resources.getString(R.string.PrivateVideo)
                        app.ui.showToast(requireContext(), b)
                    }

                } else  {

                    val b = requireContext().resources.getString(R.string.PrivateVideo)
                    app.ui.showToast(requireContext(), b)
                    dialog.dismiss()
                }
            }

            override fun onFailure(call: Call<DataQualities>, t: Throwable) {
                Log.d("Fdfdfdf", "onResponse: $t")

                if (!isAdded) return
                // A cancel is told apart from other failures only by the exception text:
                // "Canceled" or a closed socket gives the cancelled toast, and anything else
                // counts as a timeout.
                if (t.toString() == "java.io.IOException: Canceled" || t.toString().contains("Socket closed") || t.toString().contains("Socket is closed")) {
                    val b = requireContext().resources.getString(R.string.cancelled)
                    showToast(requireContext(), b)
                } else {
                    val b = requireContext().resources.getString(R.string.TimeOut)
                    showToast(requireContext(), b)
                }
               dialog.dismiss()
            }
        })
    }


    /**
     * Creates the progress dialog that both callbacks dismiss. It cannot be cancelled by back
     * press or outside touch, so the cancel button and the callbacks are its only ways to close.
     */
    fun showProgressDialog(){
        dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.progress_dialog_layout)
        val cancel_process = dialog.findViewById<View>(R.id.cancel) as Button


        if (!app.ui.isDarkTheme(requireActivity())) {
            cancel_process.setBackgroundColor(Color.parseColor(app.ui.downloadDir))
            if (app.ui.currentUrl == "tiktok.com") {
                cancel_process.setTextColor(Color.WHITE)
            }
        }

        cancel_process.setOnClickListener {
            // Once cancelled, any failure the call reports goes to onFailure, whose text check
            // decides which toast appears.
            currentCall?.cancel()
            currentCall = null
            dialog.dismiss()
        }
        dialog.show()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement UrlListener.
        listener = activity as UrlListener
    }

    override fun onDestroyView() {
        // The fetch ends with the view.
        currentCall?.cancel()
        super.onDestroyView()
    }




    /* Callback from Adapter */

    override fun onCancelled() {
        // bottomSheetDialog is lateinit and is only assigned in onResponse, so this needs a sheet
        // from an earlier successful fetch.
        bottomSheetDialog.dismiss()
        listener?.onDownloadRequested()
    }

}
