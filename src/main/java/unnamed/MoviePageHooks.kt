package unnamed

import kotlinx.coroutines.flow.update

/*
 * What the movie page (MovieDetailScreen.kt) calls from another area before that area's file joins
 * the build. The player's pieces are in WatchPlayer.kt, the torrents' in MoviePageTorrents.kt, the
 * lists' in ListsUi.kt and ListScreenState.kt.
 */

// ---- the heart (until CatalogSuspendLambda.kt, whose case 3 is this, joins the build) ----

suspend fun MovieDetailViewModel.toggleFavoriteUntilCatalogLands() {
    if (!state.value.isLoggedIn) {
        state.update { it.copy(loginRequest = "login_required") }
        return
    }
    val wasFavorite = state.value.isFavorite
    runCatching {
        if (wasFavorite) repository.api.removeFavorite(movieId) else repository.api.addFavorite(movieId)
    }.onSuccess {
        state.update { it.copy(isFavorite = !wasFavorite, message = if (!wasFavorite) MovieDetailMessage.FavoriteAdded else MovieDetailMessage.FavoriteRemoved) }
    }.onFailure { ex ->
        state.update { it.copy(errorMessage = repository.networkErrorMessage(ex)) }
    }
}
