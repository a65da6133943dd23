package app.download2

import app.download3.requestPermissions
import com.valrovo.video.downloader.expHome.ExpHome
import com.valrovo.video.downloader.expTools.ExpTools

class ExpToolsTask(
    private val home: ExpHome,
) {
    /**
     * Each call hands a new ExpTools instance to requestPermissions with 2.
     */
    suspend operator fun invoke() {
        val expTools = ExpTools()
        home.requestPermissions(expTools, 2)
    }
}
