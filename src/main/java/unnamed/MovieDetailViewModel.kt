package unnamed

import androidx.lifecycle.ViewModel
import com.jalbemex.core.data.dto.MovieTorrentItem
import com.jalbemex.core.data.dto.TorrentsMeta
import com.jalbemex.core.data.dto.UserMovieListBrief
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The movie page's state holder (route movie/{id}); the page's loaders name it MovieDetailStore. */
class MovieDetailViewModel(
    val repository: MovieRepository,
    savedStateHandle: StateHandle,
) : ViewModel() {
    val movieId: Int = savedStateHandle.get<Int>("id") ?: 0
    val state = MutableStateFlow(MovieDetailUiState())

    fun applyTorrents(torrents: List<MovieTorrentItem>, meta: TorrentsMeta?, isUserInitiated: Boolean) {
        state.update { it.copy(torrents = torrents, torrentsMeta = meta) }
    }
}

data class MovieDetailUiState(
    val isFavorite: Boolean = false,
    val userRating: Int? = null,
    val averageRating: Double? = null,
    val numVotes: Int? = null,
    val userLists: List<UserMovieListBrief> = emptyList(),
    val userListsError: String? = null,
    val torrents: List<MovieTorrentItem> = emptyList(),
    val torrentsMeta: TorrentsMeta? = null,
)
