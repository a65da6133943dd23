/*
 * Starts a quality fetch on ExpHome for the copied link when the dialog's download callback is
 * invoked.
 */
package app.link

import app.callbacks.DownloadCallback
import com.valrovo.video.downloader.expHome.ExpHome

/**
 * Download of a copied link from ExpHome's link-detected dialog (kind 2): the link's qualities
 * are fetched as if it had been typed.
 */
class LinkAction(private val home: ExpHome, val kind: Int, private val link: String) : DownloadCallback {
    override fun invoke(arg: Any?): Any {
        // A String argument wins, while null or any other type falls back to the link given at
        // construction.
        home.fetchQualities(arg as? String ?: link)
        return Unit
    }
}
