/*
 * Runs one of seven loading branches chosen by index and returns its result. Branches 1 to 4 call
 * repository.api and return the fetched list, sorted except for studios, or an empty list on any
 * failure. Branches 0, 5 and the default run loadItemsBlock on the main dispatcher, copy its
 * outcome into repository.state, then clear both the repository's loading flag and the matching
 * state flag, returning Unit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** Loading blocks of [CatalogViewModel]; [index] picks the block that runs. */
class ItemLoadLambda(
    val index: Int,
    val repository: CatalogViewModel,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun load(scope: CoroutineScope): Any? {
        val loadTime = when (index) {
            0 -> {
                val state = repository.state
                val result = kotlin.runCatching {
                    withContext(Dispatchers.Main) {
                        loadItemsBlock(repository, 0)
                    } as List<Nothing>?
                }
                // Only success writes here: a null list gives empty items with itemsLoaded false,
                // and a list of three gives three items with true. On failure the earlier items
                // stay.
                if (result.isSuccess) {
                    val list = result.getOrNull()
                    state.update {
                        it.copy(
                            items = list ?: emptyList(),
                            itemsLoaded = list != null,
                        )
                    }
                }
                // Runs after success and failure alike, so both loading flags are cleared whatever
                // the outcome.
                repository.loading = false
                state.update { it.copy(itemsLoading = false) }
                Unit
            }

            // A failed call yields an empty list, so the sort has nothing to order and the branch
            // still returns normally.
            1 -> kotlin.runCatching { repository.api.getGenres(null) }
                .getOrDefault(emptyList())
                .sortedWith(SortComparator(6))

            2 -> kotlin.runCatching { repository.api.getCountries(null) }
                .getOrDefault(emptyList())
                .sortedWith(SortComparator(7))

            // Studios come back in API order, with no sort applied.
            3 -> kotlin.runCatching { repository.api.getAllStudios() }
                .getOrDefault(emptyList())

            4 -> kotlin.runCatching { repository.api.getVoiceovers(null) }
                .getOrDefault(emptyList())
                .sortedWith(SortComparator(8))

            5 -> {
                val result = kotlin.runCatching {
                    withContext(Dispatchers.Main) {
                        loadItemsBlock(repository, 1)
                    } as TagsData
                }
                val state = repository.state
                result.onSuccess { data ->
                    state.update {
                        it.copy(
                            tags = data.tags,
                            tagGroups = data.groups,
                            tagCategories = data.categories,
                            tagTypes = data.types,
                            selectedTagIndex = 0,
                        )
                    }
                }
                // A failed tag load keeps the old tag lists and only resets the selection to the
                // first index.
                if (result.exceptionOrNull() != null) {
                    state.update { it.copy(selectedTagIndex = 0) }
                }
                repository.tagsLoading = false
                state.update { it.copy(tagsLoading = false) }
                Unit
            }

            else -> {
                val state = repository.state
                val result = kotlin.runCatching {
                    withContext(Dispatchers.Main) {
                        loadItemsBlock(repository, 2)
                    } as List<Nothing>?
                }
                if (result.isSuccess) {
                    val list = result.getOrNull()
                    state.update {
                        it.copy(
                            adjectives = list ?: emptyList(),
                            adjectivesLoaded = list != null,
                        )
                    }
                }
                repository.adjectivesLoading = false
                state.update { it.copy(adjectivesLoading = false) }
                Unit
            }
        }
        // Holds a sorted or empty list for indexes 1 to 4 and Unit for every other index.
        return loadTime
    }
}
