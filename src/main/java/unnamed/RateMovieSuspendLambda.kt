/*
 * Performs one of two movie actions for a MovieDetailViewModel, chosen by mode, and writes the
 * outcome into the view model's state flow. Mode 0 adds to a list with a busy flag around the
 * call, while any other mode submits a rating and then launches a rating reload. In both paths,
 * runCatching catches failures and the repository turns them into an errorMessage.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.jalbemex.core.data.dto.RateMovieRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class RateMovieSuspendLambda(
    private val viewModel: MovieDetailViewModel,
    private val movieId: Int,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // isProcessingAction stays true until one of the two outcome branches below sets
                // it back to false.
                viewModel.state.update { it.copy(isProcessingAction = true) }
                runCatching {
                    // The constructor's movieId goes first and the view model's own movieId
                    // second.
                    viewModel.repository.api.addToList(movieId, viewModel.movieId)
                }.onSuccess {
                    viewModel.state.update {
                        it.copy(isListsPickerVisible = false, isProcessingAction = false, message = MovieDetailMessage.AddedToList)
                    }
                }.onFailure { e ->
                    viewModel.state.update {
                        it.copy(isProcessingAction = false, errorMessage = viewModel.repository.errorMessage(e))
                    }
                }
            }

            else -> {
                runCatching {
                    // Here the constructor's movieId is the value sent in RateMovieRequest for the
                    // view model's movie, and on success the same number becomes userRating.
                    viewModel.repository.api.rateMovie(viewModel.movieId, RateMovieRequest(movieId))
                }.onSuccess {
                    viewModel.state.update { it.copy(userRating = movieId) }
                    // Reload the details once the rating has been stored
                    viewModel.viewModelScope.launch { MovieDataLoader(viewModel).loadRating() }
                }.onFailure { e ->
                    viewModel.state.update {
                        // Unlike the list branch, this path never touches isProcessingAction, so
                        // only the error text changes.
                        it.copy(errorMessage = viewModel.repository.errorMessage(e))
                    }
                }
            }
        }
    }
}
