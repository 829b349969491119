package unnamed

import com.jalbemex.core.data.dto.MovieListItem

/** One page fetched for a home feed row: its items, its number and whether another follows. */
data class PageResult(
    val items: List<MovieListItem>,
    val page: Int,
    val hasNext: Boolean,
)
