/*
 * Loads a movie's rating, the user's lists, torrents and details from the view model's repository
 * and merges each result into its shared state flow. Each loader catches its own failure, so one
 * failed request does not stop the others. Only loadUserLists records an error; the rest leave
 * state as it was.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal class MovieDataLoader(private val viewModel: MovieDetailViewModel) {

    suspend fun loadRating() {
        // A failed call or a null rating returns without touching state, and each null field keeps
        // the value already held.
        val rating = runCatching { viewModel.repository.getRating(viewModel.movieId) }.getOrNull() ?: return
        viewModel.state.update {
            it.copy(
                userRating = rating.userScore ?: it.userRating,
                averageRating = rating.avgScore ?: it.averageRating,
                numVotes = rating.voteCount ?: it.numVotes,
            )
        }
    }

    suspend fun loadUserLists() {
        runCatching { viewModel.repository.getUserMovieLists() }.onSuccess { lists ->
            viewModel.state.update { it.copy(userLists = lists) }
        }.onFailure { error ->
            viewModel.state.update { it.copy(userListsError = viewModel.repository.networkErrorMessage(error)) }
        }
    }

    suspend fun loadTorrents() {
        runCatching { viewModel.repository.getMovieTorrents(viewModel.movieId, "RU") }
            .onSuccess { page ->
                viewModel.applyTorrents(page.first, page.second, isUserInitiated = true)
            }
    }

    suspend fun loadDetail() {
        runCatching { viewModel.repository.getMovieDetail(viewModel.movieId, null) }
            .onSuccess { detail ->
                viewModel.state.update {
                    // Values already in state win over fetched ones for the chosen translation,
                    // the user rating and the resume prompt. For example, a userRating of 7 set
                    // earlier by loadRating stays even if the detail's meta has 5.
                    it.copy(
                        detail = detail,
                        translations = detail.translations,
                        selectedTranslation = it.selectedTranslation ?: detail.translations.firstOrNull(),
                        isFavorite = detail.userMeta?.isFavorite == true,
                        userRating = it.userRating ?: detail.userMeta?.userScore,
                        isWatchHistoryEnabled = viewModel.isWatchHistoryEnabled(),
                        autoStartPlayback = viewModel.repository.cache.config.settings.autoPlayOnMovieOpen,
                        watchResumePrompt = it.watchResumePrompt ?: watchResumePromptOf(detail, it.isLoggedIn && viewModel.isWatchHistoryEnabled()),
                    )
                }
            }
    }
}
