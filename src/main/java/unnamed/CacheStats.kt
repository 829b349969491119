/*
 * Runs cache work through CacheSuspendLambda, which picks its job by a case index inside a fresh
 * coroutineScope. The measuring case returns CacheStats.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** What the cache settings show: catalogue answers kept, bytes of the image cache and of the torrent-list store. */
data class CacheStats(
    @JvmField val catalogEntries: Int = 0,
    @JvmField val imagesSize: Long = 0,
    @JvmField val torrentsSize: Long = 0,
)

/**
 * The cast gives CacheSuspendLambda the result type each caller asks for. A case returning another
 * type fails only where the result is used.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun <T> LocalDataSource.run(caseIndex: Int): T =
    coroutineScope(CacheSuspendLambda(this, null, caseIndex) as suspend CoroutineScope.() -> T)

/** Empties the caches: the catalogue answers, then the image caches (memory and disk) and the image cache folder. */
suspend fun LocalDataSource.clear() {
    /**
     * The two cases run in turn, each awaited, so the image caches are cleared only after case 0
     * completes.
     */
    run<Unit>(0)
    run<Unit?>(1)
}

/** Measures the caches. */
suspend fun LocalDataSource.fetch(): CacheStats = run(2)
