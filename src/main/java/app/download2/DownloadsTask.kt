package app.download2

import app.download3.requestPermissions
import com.valrovo.video.downloader.downloads.Downloads
import com.valrovo.video.downloader.expHome.ExpHome

class DownloadsTask(
    private val home: ExpHome,
) {
    /**
     * Each call hands a new Downloads instance to requestPermissions with 2.
     */
    suspend operator fun invoke() {
        val videosFragment = Downloads()
        home.requestPermissions(videosFragment, 2)
    }
}
