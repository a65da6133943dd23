package app.download2

import app.download3.requestPermissions
import com.valrovo.video.downloader.expHome.ExpHome
import com.valrovo.video.downloader.trim.Trim

class TrimTask(
    private val home: ExpHome,
) : suspend () -> Unit {
    /**
     * Each call hands a new Trim instance to requestPermissions.
     */
    override suspend operator fun invoke() {
        val trimFragment = Trim()
        requestPermissions(home, trimFragment)
    }
}
