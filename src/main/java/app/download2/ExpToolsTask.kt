package app.download2

import app.download3.requestPermissions
import com.valrovo.video.downloader.expHome.ExpHome
import com.valrovo.video.downloader.expTools.ExpTools

class ExpToolsTask(
    private val home: ExpHome,
) : suspend () -> Unit {
    /**
     * Each call hands a new ExpTools instance to requestPermissions.
     */
    override suspend operator fun invoke() {
        val expTools = ExpTools()
        requestPermissions(home, expTools)
    }
}
