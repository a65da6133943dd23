/*
 * Runs an owner's blocking load while a shared semaphore caps how many loads run concurrently.
 */
package flow

import config.Store
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class SemaphoreLoader
/**
 * @param semaphore waiting is done with this semaphore
 */
(
        val owner: LoadSource,
        val store: Store,
        val semaphore: Semaphore,
        val dispatcher: Dispatcher
) : Loader {

    // This suspends until a permit is free. runInterruptible lets cancellation interrupt the
    // blocking loadBlock, and withPermit releases the permit whether it returns or throws.
    override suspend fun load() = semaphore.withPermit {
        runInterruptible {
            owner.loadBlock(VaultCallback(store, dispatcher))
        }
    }
}
