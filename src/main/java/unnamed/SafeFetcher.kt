/*
 * Runs fetchAndCache on the fetch dispatcher while holding a semaphore permit, so parallel fetch
 * calls are capped at its permit count.
 */
package unnamed

import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

class SafeFetcher(
    val api: ApiClient,
    val database: AppDatabase,
    val mutex: Semaphore,
    val locker: Locker
) {
    suspend fun fetch() = mutex.withPermit {
        withContext(FetchContext.dispatcher) {
            fetchAndCache(this@SafeFetcher)
        }
    }
}
