package app.download2

import app.download3.requestPermissions
import com.valrovo.video.downloader.expHome.ExpHome
import com.valrovo.video.downloader.merge.Merge

class MergeTask(
    private val home: ExpHome,
) {
    /**
     * Each call hands a new Merge instance to requestPermissions with 2.
     */
    suspend operator fun invoke() {
        val mergeFragment = Merge()
        home.requestPermissions(mergeFragment, 2)
    }
}
