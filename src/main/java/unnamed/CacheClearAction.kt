/*
 * Clears and loads the store's cache on the IO dispatcher and reports progress, results and errors
 * through updates to the shared state flow. Both methods set a busy flag first and reset it on
 * success and on failure.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class CacheClearAction(private val cacheStore: SettingsViewModel) {
    suspend fun clearCache() {
        // Hides the confirm dialog and drops any earlier success or error before work starts, so
        // the UI shows only this attempt's outcome.
        cacheStore.state.update {
            it.copy(
                isClearingCache = true,
                showClearCacheConfirm = false,
                clearCacheSuccess = false,
                clearCacheError = null,
            )
        }
        runCatching {
            withContext(Dispatchers.IO) { cacheStore.cache.clear() }
        }.onSuccess {
            // Selected data is cleared only after the cache clear succeeds.
            cacheStore.clearSelectedData()
            cacheStore.state.update { it.copy(isClearingCache = false, clearCacheSuccess = true) }
        }.onFailure { error ->
            cacheStore.state.update {
                it.copy(
                    clearCacheError = error.message ?: "Не удалось очистить кэш",
                    isClearingCache = false,
                )
            }
        }
    }

    suspend fun fetchCache() {
        cacheStore.state.update { it.copy(isCacheLoading = true) }
        val cacheResult = runCatching {
            withContext(Dispatchers.IO) { cacheStore.cache.fetch() }
        }.getOrElse {
            cacheStore.state.update {
                it.copy(
                    isCacheLoading = false,
                )
            }
            return
        }

        cacheStore.state.update {
            it.copy(
                cacheResult = cacheResult,
                isCacheLoading = false,
            )
        }
    }
}
