/*
 * Runs one of three suspend loaders chosen by case number. Case 1 and the default case page
 * through a repository into a store's state flow, and case 2 collects a flow into a change
 * callback. Both paging loaders take the same steps in order: mark the state loading and clear the
 * error, then request a page of 15. On success they store the returned page number and publish the
 * filtered, sorted list with hasMore; on failure they keep the list and publish a network error
 * message. The store object carries the page counter between calls, and flag chooses between a
 * fresh first page and an appended next one.
 */
package unnamed

/*
 * Cases 1, 2 and the default case of CatalogSuspendLambda (moved here; out of the build): a paged
 * collections store, a watched-state collector and a paged studios store, none of which the app
 * has (the collections and studios screens read MoviesViewModel.loadAllCollections/loadAllStudios),
 * and no line of the app starts these cases.
 */
import com.jalbemex.core.data.dto.CollectionCatalogItem
import com.jalbemex.core.data.dto.StudioCatalogItem
    /**
     * Secondary constructor: the case number comes first, then flag, then the store, passed on as
     * state; the receiver is left null.
     */
    constructor(flag: Boolean, store: CatalogStore, caseId: Int) : this(caseId, flag, null, store)
            1 -> loadCatalogPage()
            2 -> loadWhenFlag()
            else -> loadStudios()

    private suspend fun loadCatalogPage() {
        val listState = state as MovieDetailStore
        val repo = listState.repository
        val stateFlow = listState.state
        // flag true restarts at page 1; otherwise the request follows the last stored page, so a
        // stored page 3 asks for page 4.
        val nextPage = if (flag) 1 else listState.page + 1

        // Only one indicator is on: isLoading for a first page, isLoadingMore for an appended one.
        stateFlow.update { it.copy(isLoading = flag, isLoadingMore = !flag, error = null) }

        // A thrown error ends in onFailure rather than leaving this function; the null third
        // argument goes to the repository as it is.
        runCatching { repo.getCollections(nextPage, 15, null) }
            .onSuccess { result ->
                listState.page = result.page
                // Earlier items are read when the response arrives. Hiding and sorting then run
                // over the whole merged list, so new items may sort ahead of ones already shown.
                val items = if (flag) result.items else stateFlow.value.items + result.items
                stateFlow.update { s ->
                    s.copy(
                        items = items
                            .filter { !(it as CollectionCatalogItem).isHidden }
                            .sortedWith(ComposedComparator(2, ComposedComparator(3, SortKeySelector(10)))),
                        isLoading = false,
                        isLoadingMore = false,
                        hasMore = result.hasMore,
                    )
                }
            }.onFailure { ex ->
                stateFlow.update { it.copy(isLoading = false, isLoadingMore = false, error = repo.networkErrorMessage(ex)) }
            }
    }

    private suspend fun loadWhenFlag() {
        // With flag false this case does nothing.
        if (flag) {
            val watched = receiver as WatchedState
            // collect suspends this case until the flow ends, handing each value to the
            // ValueCollector built over the store.
            k52.q(ar1.J(StateReadLambda(watched, 1))).collect(ValueCollector(state as ChangeCallback, 2))
        }
    }

    private suspend fun loadStudios() {
        val listState = state as StudioCatalogStore
        val repo = listState.repository
        val stateFlow = listState.state
        // Same paging, hiding and re-sorting rules as loadCatalogPage, with studio items.
        val nextPage = if (flag) 1 else listState.page + 1

        stateFlow.update { it.copy(isLoading = flag, isLoadingMore = !flag, error = null) }

        // Same page size of 15; the page counter here is this store's own, kept apart from the
        // collections store's.
        runCatching { repo.getStudios(nextPage, 15, null) }
            .onSuccess { result ->
                listState.page = result.page
                val items = if (flag) result.items else stateFlow.value.items + result.items
                stateFlow.update { s ->
                    s.copy(
                        items = items
                            .filter { !(it as StudioCatalogItem).isHidden }
                            .sortedWith(ComposedComparator(6, ComposedComparator(7, SortKeySelector(24)))),
                        isLoading = false,
                        isLoadingMore = false,
                        hasMore = result.hasMore,
                    )
                }
            }.onFailure { ex ->
                stateFlow.update { it.copy(isLoading = false, isLoadingMore = false, error = repo.networkErrorMessage(ex)) }
            }
    }
