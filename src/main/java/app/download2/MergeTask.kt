package app.download2

import app.download3.requestPermissions
import com.valrovo.video.downloader.expHome.ExpHome
import com.valrovo.video.downloader.merge.Merge

class MergeTask(
    private val home: ExpHome,
) : suspend () -> Unit {
    /**
     * Each call hands a new Merge instance to requestPermissions.
     */
    override suspend operator fun invoke() {
        val mergeFragment = Merge()
        requestPermissions(home, mergeFragment)
    }
}
