/*
 * Binds an ExpHome to a requestPermissions call with a fresh DownloadSupport, packaged as a
 * callable task.
 */
package app.download2

import app.download3.requestPermissions
import com.valrovo.video.downloader.downloadSupport.DownloadSupport
import com.valrovo.video.downloader.expHome.ExpHome

/**
 * Being a suspend () -> Unit, an instance can go wherever such a lambda is expected.
 */
class DownloadSupportTask(
    private val home: ExpHome,
) : suspend () -> Unit {
    /**
     * Each call hands a new DownloadSupport instance to requestPermissions.
     */
    override suspend operator fun invoke() {
        val downloadSupport = DownloadSupport()
        requestPermissions(home, downloadSupport)
    }
}
