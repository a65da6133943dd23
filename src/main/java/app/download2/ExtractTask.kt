package app.download2

import app.download3.requestPermissions
import com.valrovo.video.downloader.expHome.ExpHome
import com.valrovo.video.downloader.extract.Extract

class ExtractTask(
    private val home: ExpHome,
) {
    /**
     * Each call hands a new Extract instance to requestPermissions with 2.
     */
    suspend operator fun invoke() {
        val extract = Extract()
        home.requestPermissions(extract, 2)
    }
}
