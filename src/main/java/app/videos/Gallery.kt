/*
 * Lists the videos in one media-store bucket and opens a bottom-sheet gallery for them. loadVideos
 * queries the video store for paths and durations, keeps only rows whose file exists and whose
 * duration is set and not "0", and formats each duration as a clock string. showGallerySheet
 * builds a dialog whose sheet cannot be dragged, wires its close and up/down buttons, then starts
 * the folder scan on an IO coroutine. The scan shares empty adapter holders and the sheet binding
 * with the scan parameters.
 */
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
 * The bucket id is passed as a selection argument rather than pasted into the query. The not-null
 * assertion throws if the resolver returns no cursor.
 */
fun loadVideos(act: Activity, id: String): ArrayList<FilePathDuration> {
    val videos = ArrayList<FilePathDuration>()
    val cursor = act.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION),
            "bucket_id == ?", arrayOf(id),
            null
    )!!

    val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
    val durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
    while (cursor.moveToNext()) {
        val path = cursor.getString(dataColumn) ?: ""
        val duration = cursor.getString(durationColumn)
        // Rows with a missing file, a null duration or a duration of "0" are skipped entirely.
        if (File(path).exists() && duration != null && duration != "0") {

            // Duration is taken as milliseconds, and toInt throws on non-numeric text. For
            // example, 3725000 gives 3725 s, which is 1 h 2 min 5 s, shown as "1:02:05"; 65000
            // gives "01:05".
            val totalSeconds = duration.toInt() / 1000
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds % 3600) / 60
            val sec = totalSeconds % 60


            val time = if (hours > 0)
                "$hours:" + "$minutes".padStart(2, '0') + ":" + "$sec".padStart(2, '0')
            else "$minutes".padStart(2, '0') + ":" + "$sec".padStart(2, '0')
            videos.add(FilePathDuration(time, path))
        }
    }
    cursor.close()
    // Items are sorted by path string, which orders them alphabetically by folder and file name.
    if (videos.size > 1) {
        videos.sortWith(compareBy { it.path })
    }
    return videos
}


fun Activity.showGallerySheet(fileClickListener: ItemClickListener): BottomSheetDialog {
    val sheet = BottomSheetDialog(this)
    val binding = BottomSheetGalleryBinding.inflate(LayoutInflater.from(this))
    sheet.setContentView(binding.getRoot())
    // The sheet behavior belongs to the container the dialog wraps around the content, not to the
    // binding root itself.
    val parent = binding.getRoot().getParent() as View
    val behavior = BottomSheetBehavior.from(parent)
    behavior.isDraggable = false
    val folderAdapterRef = AdapterHolder()
    val videoAdapterRef = AdapterHolder()
    // scanParams holds the same videoAdapterRef that is passed to the scan separately, so both see
    // one holder.
    val scanParams = VideoScanParams(binding, this, videoAdapterRef)

    binding.close.setOnClickListener(CloseDialogListener(sheet, 1))
    binding.upDown.setOnClickListener(BehaviorClickListener(7, behavior))
    val dialogSheetCallback = SheetCallback(1, binding)
    behavior.addBottomSheetCallback(dialogSheetCallback)

    // The scan runs in a fresh IO scope that is not tied to the dialog. The sheet is shown at
    // once, without waiting for results.
    CoroutineScope(Dispatchers.IO).launch {
        ScanVideoFolders(this@showGallerySheet, binding, folderAdapterRef, scanParams, videoAdapterRef, fileClickListener, null).invokeSuspend(Unit)
    }
    sheet.show()
    return sheet
}
