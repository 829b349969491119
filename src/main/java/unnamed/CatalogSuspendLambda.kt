/*
 * Runs one of four coroutine bodies, picked by the caseId that each secondary constructor fixes
 * together with what receiver and state hold: a catalog page load, a favorite toggle, a delayed
 * hide and a scale animation. Each body casts receiver or state back to the types its constructor
 * stored, so a caseId given other objects fails with a ClassCastException. The catalog and detail
 * bodies update the view model's state flow around a request and turn request failures into an
 * error field instead of throwing.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Coroutine bodies for the catalog, detail and animation screens; [caseId] selects the one to run.
 */
class CatalogSuspendLambda private constructor(
    private val caseId: Int,
    private val flag: Boolean,
    private val receiver: Any?,
    private val state: Any?,
) : suspend (CoroutineScope) -> Unit {
    constructor(animatable: Animatable<Float, *>, flag: Boolean, spec: AnimationSpec<Float>) : this(5, flag, animatable, spec)

    constructor(viewModel: CatalogViewModel, flag: Boolean) : this(0, flag, null, viewModel)

    constructor(viewModel: MovieDetailViewModel) : this(3, false, null, viewModel)

    /**
     * With caseId 4, first must be the flow checked in syncVisibility and second the visibility
     * flow it clears.
     */
    constructor(flag: Boolean, first: Any?, second: Any?, caseId: Int) : this(caseId, flag, first, second)

    override suspend fun invoke(scope: CoroutineScope) {
        // Any caseId other than 0, 3, 4 or 5 returns without doing anything.
        when (caseId) {
            0 -> loadFilms()
            3 -> toggleFavorite()
            4 -> syncVisibility()
            5 -> animateScale()
        }
    }

    private suspend fun loadFilms() {
        val vm = state as CatalogViewModel
        val repo = vm.repository
        val stateFlow = vm.state
        val current = stateFlow.value
        // A refresh (flag true) restarts at page 1; otherwise the next page follows the stored
        // one, so stored page 3 requests page 4.
        val nextPage = if (flag) 1 else current.page + 1

        // Clears the previous error and raises isLoading for a refresh or isLoadingMore for an
        // append before the request starts.
        stateFlow.update { it.copy(isLoading = flag, isLoadingMore = !flag, error = null) }

        val response =
            runCatching {
                if (current.filters.isSearchOnly()) {
                    repo.searchMovies(page = nextPage, size = 20, filters = current.filters)
                } else {
                    repo.getFilteredMovies(page = nextPage, perPage = 20, filters = current.filters)
                }
            }.mapCatching { resp ->
                val meta = resp.meta
                // Missing paging metadata counts as page 1 of 1, so hasMore is false; page 2 of 5
                // gives hasMore true.
                val page = meta?.page ?: 1
                val total = meta?.totalPages ?: 1
                CatalogPage(resp.data, page, total, page < total)
            }
        // A refresh replaces the list and an append adds the new items after the current ones; a
        // failure in the request or the mapping clears both loading flags and stores the
        // repository's message.
        response.onSuccess { movies ->
            stateFlow.update { s ->
                s.copy(
                    movies = if (flag) movies.items else s.movies + movies.items,
                    isLoading = false,
                    isLoadingMore = false,
                    page = movies.page,
                    hasMore = movies.hasMore,
                )
            }
        }.onFailure { ex ->
            stateFlow.update { it.copy(isLoading = false, isLoadingMore = false, error = repo.networkErrorMessage(ex)) }
        }
    }

    private suspend fun toggleFavorite() {
        val vm = state as MovieDetailViewModel
        val stateFlow = vm.state
        // Without a login, no request is made and only loginRequest is set.
        if (!stateFlow.value.isLoggedIn) {
            stateFlow.update { it.copy(loginRequest = "login_required") }
            return
        }
        // Read before the request, so success sets the opposite of this value and picks the
        // matching message.
        val wasFavorite = stateFlow.value.isFavorite
        runCatching {
            val api = vm.repository.api
            if (wasFavorite) {
                api.removeFavorite(vm.movieId)
            } else {
                api.addFavorite(vm.movieId)
            }
        }.onSuccess {
            stateFlow.update { s ->
                s.copy(
                    isFavorite = !wasFavorite,
                    message = if (!wasFavorite) MovieDetailMessage.FavoriteAdded else MovieDetailMessage.FavoriteRemoved,
                )
            }
        }.onFailure { ex ->
            stateFlow.update { it.copy(errorMessage = vm.repository.networkErrorMessage(ex)) }
        }
    }

    // Hides the shown element again after four seconds.
    private suspend fun syncVisibility() {
        val visible = state as MutableStateFlow<Boolean>
        // Returns unless flag is true, the receiver flow is false and the element is currently
        // shown.
        if (!flag || (receiver as MutableStateFlow<Boolean>).value || !visible.value) {
            return
        }
        // If the coroutine is cancelled during this delay, visible stays true.
        delay(4000L)
        visible.value = false
    }

    /**
     * Animates to full size when flag is true and to 0.8 otherwise, using the stored spec.
     */
    private suspend fun animateScale() {
        (receiver as Animatable<Float, *>).animateTo(if (flag) 1f else 0.8f, state as AnimationSpec<Float>)
    }
}
