/*
 * Fills the extract screen. It shows rootLayout, loads the list on Dispatchers.IO, hands the list
 * to the adapter and hides rootLayout again, with titleText visible only for an empty list. With
 * more than three items an ad goes into adExtract: a banner kept in extract.ad when
 * AppState.swapExtractNativeWithBanner is set, otherwise a small native ad. The view changes run
 * on the caller's dispatcher, so it must be called on the main thread.
 */
package app.extract

import android.view.View
import app.ads.NativeType
import app.ads3.loadBanner
import app.ads3.loadNative
import com.valrovo.video.downloader.extract.Extract
import app.state.AppState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadExtractScreen(extract: Extract) {
    extract.binding.rootLayout.visibility = View.VISIBLE

    val list =
        withContext(Dispatchers.IO) {
            loadExtractList(extract)
        }

    extract.adapter.items = list
    extract.adapter.notifyDataSetChanged()

    if (list.isNotEmpty()) {
        extract.binding.titleText.visibility =
            View.GONE
    } else {
        extract.binding.titleText.visibility =
            View.VISIBLE
    }

    extract.binding.rootLayout.visibility = View.GONE
    if (list.size > 3) {
        val frameLayout =
            extract.binding.adExtract
        if (AppState.swapExtractNativeWithBanner) {
            extract.ad = extract.loadBanner(frameLayout)
        } else {
            extract.loadNative(frameLayout, NativeType.NativeSmall)
        }
    }
}
