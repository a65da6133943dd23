package app.videos

import android.app.Activity
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.backpress.SheetCallback
import app.dialog.CloseDialogListener
import app.listener.ItemClickListener
import app.model.FilePathDuration
import app.sheet.BehaviorClickListener
import app.util.AdapterHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valrovo.video.downloader.databinding.BottomSheetGalleryBinding
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Returns the playable videos of one media bucket, each paired with its duration text, sorted by
 * path.
 */
fun loadVideos(act: Activity, id: String): ArrayList<FilePathDuration> {
    val arrayList = ArrayList<FilePathDuration>()
    // The query result is force-unwrapped, so a null cursor throws here.
    val query = act.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION),
            "bucket_id == ?", arrayOf(id),
            null
    )!!

    val dataStore = query.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
    val durationStore = query.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
    while (query.moveToNext()) {
        val path = query.getString(dataStore) ?: ""
        val duration = query.getString(durationStore)
        // Rows whose file no longer exists on disk, or whose duration is missing or zero, are
        // skipped.
        if (File(path).exists() && duration != null && duration != "0") {

            // Duration is stored in milliseconds and integer division drops the remainder: 3725400
            // ms gives 3725 s, so 1 h, 2 min, 5 s.
            val millisToSeconds = duration.toInt() / 1000
            val hours = millisToSeconds / 3600
            val minutes = (millisToSeconds % 3600) / 60
            val sec = millisToSeconds % 60


            // The hours field appears only when at least one full hour remains.
            val time = if (hours > 0)
                "$hours:" + "$minutes".padStart(2, '0') + ":" + "$sec".padStart(2, '0')
            else "$minutes".padStart(2, '0') + ":" + "$sec".padStart(2, '0')
            arrayList.add(FilePathDuration(time, path))
        }
    }
    query.close()
    if (arrayList.size > 1) {
        // Lists of zero or one entry are already in order.
        arrayList.sortWith(compareBy { it.path })
    }
    return arrayList
}


fun Activity.showGallerySheet(fileClickListener: ItemClickListener): BottomSheetDialog {
    val probSheet = BottomSheetDialog(this)
    val view = BottomSheetGalleryBinding.inflate(LayoutInflater.from(this))
    probSheet.setContentView(view.getRoot())
    val parent = view.getRoot().getParent() as View
    val behavior = BottomSheetBehavior.from(parent)
    behavior.isDraggable = false
    val dirList = AdapterHolder()
    val fileLIst = AdapterHolder()
    val param = VideoScanParams(view, this, fileLIst)

    view.close.setOnClickListener(CloseDialogListener(probSheet, 1))
    view.upDown.setOnClickListener(BehaviorClickListener(7, behavior))
    val dialogSheetCallback = SheetCallback(1, view)
    // Registers the callback only once, so its events are not delivered twice.
    behavior.addBottomSheetCallback(dialogSheetCallback)

    // The folder scan runs on the IO dispatcher, so the sheet is shown without waiting for it.
    CoroutineScope(Dispatchers.IO).launch {
        ScanVideoFolders(this@showGallerySheet, view, dirList, param, fileLIst, fileClickListener, null).invokeSuspend(Unit)
    }
    probSheet.show()
    return probSheet
}
