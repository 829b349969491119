package unnamed

import androidx.lifecycle.viewModelScope
import com.jalbemex.core.data.dto.RateMovieRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A mode of 0 adds to a list, and any other value submits a rating. The movieId value is stored as
 * userRating in the rating branch.
 */
internal class RateMovieSuspendLambda(
    private val viewModel: MovieDetailStore,
    private val movieId: Int,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // Set before the call and cleared on both success and failure, so a finished
                // request never leaves it true.
                viewModel.state.update { it.copy(isProcessingAction = true) }
                runCatching {
                    viewModel.repository.api.addToList(movieId, viewModel.contentId)
                }.onSuccess {
                    viewModel.state.update {
                        it.copy(isListDialogVisible = false, isProcessingAction = false, listMessage = "added_to_list")
                    }
                }.onFailure { e ->
                    viewModel.state.update {
                        it.copy(isProcessingAction = false, listMessage = viewModel.repository.errorMessage(e))
                    }
                }
            }

            else -> {
                // This branch leaves isProcessingAction untouched.
                runCatching {
                    viewModel.repository.api.rateMovie(viewModel.contentId, RateMovieRequest(movieId))
                }.onSuccess {
                    // userRating changes only after the request succeeds. On failure it keeps its
                    // previous value.
                    viewModel.state.update { it.copy(userRating = movieId) }
                    // Reload the details once the rating has been stored
                    viewModel.viewModelScope.launch(block = MovieDetailSuspendLambda(viewModel, null, 0))
                }.onFailure { e ->
                    viewModel.state.update {
                        it.copy(ratingError = viewModel.repository.errorMessage(e))
                    }
                }
            }
        }
    }
}
