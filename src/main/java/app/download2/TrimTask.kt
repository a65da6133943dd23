package app.download2

import app.download3.requestPermissions
import com.valrovo.video.downloader.expHome.ExpHome
import com.valrovo.video.downloader.trim.Trim

class TrimTask(
    private val home: ExpHome,
) {
    /**
     * Each call hands a new Trim instance to requestPermissions with 2.
     */
    suspend operator fun invoke() {
        var trimFragment = Trim()
        home.requestPermissions(trimFragment, 2)
    }
}
