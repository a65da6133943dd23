/*
 * Requests permissions and, only when they are granted, logs an analytics event, builds a
 * video-info request for the url, shows a qualities dialog holding that call, and enqueues it so
 * DownloadQualitiesCallback fills a DataQualities.
 */
package app.download2

import com.bumptech.glide.EventLogger
import app.ui.DialogHelper
import app.download3.requestPermissions
import api.RetrofitProvider
import api.VideoApiService
import com.valrovo.video.downloader.expHome.ExpHome
import com.valrovo.video.downloader.home.dataQualities.DataQualities
import java.net.URLEncoder
import retrofit2.Call

class QualitiesFetchTask(
    private val home: ExpHome,
    private val url: String,
) {
    suspend operator fun invoke() {
        var call: Call<DataQualities?>? = null
        val granted = requestPermissions(home)
        if (granted) {
            // Analytics event for the quality API request
            EventLogger.logEvent("V4036_" + "ExpHomeURLDownloadApiHitTotal")
            val dataQualities = DataQualities()

            val api = RetrofitProvider.getRetrofit()
                ?.create(VideoApiService::class.java)
            if (api != null) {
                // URLEncoder form-encodes the url in UTF-8, so characters such as & or = stay
                // inside the url parameter.
                call = api.getVideoInfo("Video_Downloader/APIS/AVD.php?url=${URLEncoder.encode(url, "UTF-8")}")
            }
            // If no api was created, the dialog still opens with a null call, and nothing is
            // enqueued.
            home.qualitiesDialog = DialogHelper.showLinkQualitiesDialog(home, call)
            call?.enqueue(DownloadQualitiesCallback(home, dataQualities))
        }

    }
}
