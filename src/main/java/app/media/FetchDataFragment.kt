/*
 * Shows a three-column grid of status images and videos, choosing how to read them by API level.
 * Above Android 10 it looks up a tree URI saved in preferences and checks that it is still
 * persisted with read and write access. If so, scanStatusTree walks that tree, hands each status
 * file to a CopyMediaTask on its own thread, waits for those threads, then lists the .mp4 and .jpg
 * files under the app's temp.statuses folder. Otherwise a dialog's allow button opens the system
 * folder picker through storageLauncher. At API 29 and below the folder is read directly as a
 * File, and adapter callbacks reach refresh, which signals the shared view model.
 */
package app.media

import android.app.AlertDialog
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.NativeAdLoader
import app.ui.DownloadLists
import app.download.list.StatusActionListener
import app.download.list.StatusAdapter
import app.ui.requestStoragePermission
import app.ui.showToast
import app.viewmodel.FetchDataViewModel
import com.valrovo.video.downloader.R
import com.valrovo.video.downloader.databinding.FragmentFetchDataBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.io.File

class FetchDataFragment : Fragment(), StatusActionListener {
    /**
     * Both lateinit fields are assigned in onCreateView, so reading them before the view is
     * created throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentFetchDataBinding
    lateinit var model: FetchDataViewModel

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * constructed, before it is started, as the activity-result API requires; picker results are
     * delivered to PermissionResultCallback.
     */
    val storageLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PermissionResultCallback(this)
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFetchDataBinding.inflate(layoutInflater, null, false)
        // Scoping the provider to the activity gives every fragment in that activity the same
        // FetchDataViewModel instance.
        model = ViewModelProvider(requireActivity())[FetchDataViewModel::class.java]
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) { // statuses are read through a granted document tree
            if (requireContext().requestStoragePermission()) {
                // reuse a persisted tree permission, otherwise ask for one
                CoroutineScope(Dispatchers.Main).launch {
                    // A missing key yields the default, which skips the lookup and goes straight
                    // to the permission dialog.
                    val request = requireActivity().getSharedPreferences("permission", Context.MODE_PRIVATE).getString("permissionCheck", "") ?: ""
                    var resolved = false
                    if (request != "") {
                        val persistedUri = requireContext().contentResolver.persistedUriPermissions
                        for (index in persistedUri.indices) {
                            // A match needs exact string equality with the saved URI and both
                            // access flags, so a read-only grant still leads to the dialog.
                            if (persistedUri[index].uri.toString() == request &&
                                persistedUri[index].isWritePermission &&
                                persistedUri[index].isReadPermission
                            ) {
                                resolved = true
                                break
                            }
                        }
                        if (resolved) {
                            scanStatusTree(request.toUri())
                        } else {
                            showStoragePermissionDialog()
                        }
                    } else {
                        showStoragePermissionDialog()
                    }
                }
            }
        } else {
            if (requireContext().requestStoragePermission()) {
                // On these API levels the status folder is opened by its absolute path under the
                // external storage root.
                val path = Environment.getExternalStorageDirectory()
                    .absolutePath + File.separator + "Android/media/com.whatsapp/whatsapp/Media/.Statuses"
                val statusDir = File(path)
                binding.recyclerview.layoutManager = GridLayoutManager(context, 3)
                val list = ArrayList<File>()
                // listFiles returns null when the folder is missing or unreadable; the list then
                // stays empty and the grid shows nothing.
                val files = statusDir.listFiles()
                // Sorting happens before filtering, so the kept files stay newest first by
                // lastModified.
                files?.sortWith(compareByDescending { it.lastModified() })
                if (files != null) {
                    for (file in files) {
                        // The suffix test is case-sensitive, so a name ending in ".JPG" is left
                        // out.
                        if (file.name.endsWith(".jpg") || file.name.endsWith(".mp4")) {
                            list.add(file)
                        }
                    }
                }
                binding.recyclerview.adapter = StatusAdapter(
                    requireContext(),
                    list,
                    0,
                    this
                )
            }
        }
        return binding.root
    }

    /**
     * postValue may be called from any thread; observers receive the value on the main thread.
     */
    override fun refresh() {
        model.refresh.postValue(true)
    }

    fun scanStatusTree(uri: Uri) {
        val context = requireContext()
        // Converts the granted tree URI into the document URI of the tree's root document, which
        // DocumentFile then walks.
        val docUri = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri))
        // Runs on the main thread only after the IO job has joined; more than three entries loads
        // a native ad into the frame, otherwise the frame is emptied.
        fun execute() {
            val list = DownloadLists.fileListN
            if (list.size > 3) {
                NativeAdLoader.load(requireActivity(), binding.frameLayoutNative)
            } else {
                binding.frameLayoutNative.removeAllViews()
            }
            binding.recyclerview.layoutManager = GridLayoutManager(this@FetchDataFragment.context, 3)
            binding.recyclerview.adapter =
                StatusAdapter(requireContext(), list, 0, this@FetchDataFragment)
        }
        val copies = ArrayList<Thread>()
        // The file name comes from resolvePath, e.g. a document id of
        // "primary:Android/media/x/a.jpg" resolves to "/storage/emulated/0/Android/media/x/a.jpg"
        // and the name becomes "a.jpg"; a null path makes the !! throw. Each thread starts
        // immediately and is recorded in copies so the IO job can join it.
        fun copyFile(uri: Uri) {
            Thread(
                CopyMediaTask(
                    this, uri,
                    File(context.resolvePath(uri)!!).name
                )
            ).also { copies.add(it) }.start()
        }
        // walk the granted document tree down to the statuses folder
        val documentFileTree = DocumentFile.fromTreeUri(context, docUri)
        if (documentFileTree != null) {
            val parent1 = documentFileTree.listFiles()
            for (i in parent1) {
                if (i.name.orEmpty().contains("com.whatsapp")) {
                    Log.e("122", "file found: " + i.name)
                    var parent2 = i.listFiles()
                    for (i in parent2) {
                        i.name.orEmpty().contains("whatsapp")
                        parent2 = i.listFiles()
                        for (i in parent2) {
                            if (i.name.orEmpty().contains("Media")) {
                                parent2 = i.listFiles()
                                for (i in parent2) {
                                    if (i.name.orEmpty().contains(".Statuses")) {
                                        parent2 = i.listFiles()
                                        for (i in parent2) {
                                            // Every child of a matching folder is handed over
                                            // regardless of extension; only the later walk filters
                                            // by .mp4 and .jpg.
                                            copyFile(i.uri)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The coroutine runs on Main and pushes the joining and walking to IO, so the adapter and
        // ad views are touched only from the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            val job = async(Dispatchers.IO) {
                val path = requireContext().getExternalFilesDir("temp.statuses/")
                // The walk waits, off the main thread, for every copy to finish, so it lists
                // whole files only.
                copies.forEach { it.join() }
                // walkTopDown visits the folder itself and all nested subfolders.
                for (file in File(path?.path).walkTopDown()) {
                    if (file.toString().endsWith(".mp4") or file.toString().endsWith(".jpg")) {
                        DownloadLists.fileListN.add(file)
                        // File's natural order compares path names, so the shared list ends up
                        // ordered by path, not by date.
                        DownloadLists.fileListN.sort()
                    }
                }
            }
            job.join()
            execute()
        }
    }

    fun showStoragePermissionDialog() {
        var alertDialog: AlertDialog.Builder
        // The dialog cannot be dismissed by back or outside taps, so the user must pick allow or
        // deny.
        AlertDialog.Builder(context).apply {
            setTitle(getString(R.string.StoragePermission))
            setCancelable(false)
            setMessage(getString(R.string.StoragePermissionMSG))
            setPositiveButton(getString(R.string.allow), AllowPermissionListener(this@FetchDataFragment))
            setNegativeButton(getString(R.string.deny), FinishOnClickListener(this@FetchDataFragment))
            alertDialog = this
        }
        alertDialog.show()
    }

    /**
     * Maps a content or file URI to a filesystem path, returning null for any authority or scheme
     * it does not handle.
     */
    private fun Context.resolvePath(uri: Uri): String? {
        if (DocumentsContract.isDocumentUri(this, uri)) {
            when (uri.authority) {
                "com.android.externalstorage.documents" -> {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":").toTypedArray()
                    // For external-storage documents the id has the form "volume:relative/path";
                    // "primary:DCIM/a.jpg" becomes "/storage/emulated/0/DCIM/a.jpg", and any other
                    // volume returns null.
                    val type = split[0]
                    return if ("primary".equals(type, ignoreCase = true)) {
                        "/storage/emulated/0/" + split[1]
                    } else {
                        null
                    }
                }
                "com.android.providers.downloads.documents" -> {
                    try {
                        // Download document ids are parsed as a row number; a non-numeric id
                        // throws NumberFormatException, which is caught and gives null.
                        val id = DocumentsContract.getDocumentId(uri)
                        val contentUri = ContentUris.withAppendedId(
                            "content://downloads/public_downloads".toUri(),
                            id.toLong()
                        )
                        return getDataColumn(contentUri, null, null)
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        return null
                    }
                }
                "com.android.providers.media.documents" -> {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":").toTypedArray()
                    val type = split[0]
                    val contentUri : Uri? = if (type == "image") {
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    } else {
                        null
                    }
                    val selection = "_id=?"
                    // The part after the colon is the row id bound to the "_id=?" selection.
                    val selectionArgs = arrayOf(split[1])
                    return getDataColumn(contentUri, selection, selectionArgs)
                }
                else -> return null
            }
        } else {
            if (uri.scheme.equals("content", ignoreCase = true)) {
                if (uri.authority == "com.google.android.apps.photos.content") {
                    try {
                        // For this authority the last path segment is returned as the result
                        // instead of querying the provider.
                        return uri.lastPathSegment
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return try {
                    getDataColumn(uri, null, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else if (uri.scheme.equals("file", ignoreCase = true)) {
                return try {
                    // A file URI already carries its path, so it is returned directly.
                    uri.path
                } catch (e: NumberFormatException) {
                    this.showToast(" Error: ${e.message}")
                    null
                }
            } else {
                return null
            }
        }
    }

    /**
     * Asks the resolver for the single _data column and returns its value from the first row, or
     * null when the cursor is null or empty; the finally block closes the cursor even if
     * getColumnIndexOrThrow throws, and a null uri fails at the !! before any query runs.
     */
    fun Context.getDataColumn(
        uri: Uri?,
        selection: String?,
        selectionArgs: Array<String>?,
    ): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)
        try {
            cursor =
                contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(columnIndex)
            }
        } finally {
            cursor?.close()
        }
        return null
    }


}
