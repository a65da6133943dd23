/*
 * Wraps one clearCache call on the controller's handler as a suspendable task.
 */
package app.link

class ClearCacheTask (
  private val owner: LinkController
) {
  suspend operator fun invoke() = owner.handler.clearCache()
}
