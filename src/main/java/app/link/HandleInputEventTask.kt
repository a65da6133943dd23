/*
 * Forwards an input event and its URI to the controller's handler when invoked.
 */
package app.link

import android.net.Uri
import android.view.InputEvent

class HandleInputEventTask (
  private val owner: LinkController,
  private val uri: Uri,
  private val event: InputEvent
) {
  suspend operator fun invoke() {
    owner.handler.handleInputEvent(uri, event)
  }
}
