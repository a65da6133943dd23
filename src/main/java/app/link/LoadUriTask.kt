/*
 * Asks the controller's handler to load the given URI when invoked.
 */
package app.link

import android.net.Uri

class LoadUriTask (
  private val owner: LinkController,
  private val uri: Uri
) {
  suspend operator fun invoke() {
    owner.handler.loadUri(uri)
  }
}
