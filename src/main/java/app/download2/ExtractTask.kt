package app.download2

import app.download3.requestPermissions
import com.valrovo.video.downloader.expHome.ExpHome
import com.valrovo.video.downloader.extract.Extract

class ExtractTask(
    private val home: ExpHome,
) : suspend () -> Unit {
    /**
     * Each call hands a new Extract instance to requestPermissions.
     */
    override suspend operator fun invoke() {
        val extract = Extract()
        requestPermissions(home, extract)
    }
}
