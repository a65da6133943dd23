package app.media

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import androidx.core.net.toUri

/**
 * Positive button of the storage dialog. It opens the system folder picker, and the picked tree
 * comes back through the fragment's storageLauncher.
 */
class AllowPermissionListener(private val fragment: FetchDataFragment) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface?,
        which: Int,
    ) {
        val storageManager: StorageManager =
            fragment.requireActivity().getSystemService(Context.STORAGE_SERVICE) as StorageManager
        // The intent is built for the primary volume, so its EXTRA_INITIAL_URI points at that
        // volume's root.
        val intent = storageManager.primaryStorageVolume.createOpenDocumentTreeIntent()

        // folder the document picker should start in
        var startDir = "Android/media"
        // initial uri provided by the intent
        var uri = intent.getParcelableExtra<Uri?>(DocumentsContract.EXTRA_INITIAL_URI)
        // on below line we are parsing the
        // obtained uri to string
        var uriString = uri.toString()
        // turn the root uri into a document uri
        uriString = uriString.replace("/root/", "/document/")
        // append the encoded start folder
        uriString += "%3A" + startDir.replace("/", "%2F")
        // A root uri ending in /root/primary becomes one ending in
        // /document/primary%3AAndroid%2Fmedia, so the picker opens inside Android/media.
        uri = uriString.toUri()
        // pass the uri to the intent as initial location
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri)

        // on below line we are starting the result launcher with intent
        fragment.storageLauncher.launch(intent, null)
    }

}
