package app.download2

import app.download3.requestPermissions
import com.valrovo.video.downloader.downloads.Downloads
import com.valrovo.video.downloader.expHome.ExpHome

class DownloadsTask(
    private val home: ExpHome,
) : suspend () -> Unit {
    /**
     * Each call hands a new Downloads instance to requestPermissions.
     */
    override suspend operator fun invoke() {
        val videosFragment = Downloads()
        requestPermissions(home, videosFragment)
    }
}
