/*
 * Immutable state of one paged home row. Java callers read its fields directly, and as a data
 * class each change is a new copy compared by value.
 */
package unnamed

import com.jalbemex.core.data.dto.MovieListItem

/**
 * One paged row of the home feed (new releases, films, series, cartoons, popular, series updates):
 * the items loaded so far, the last page loaded, whether the backend has more, and whether a page
 * is being loaded now.
 */
data class TabResult(
    @JvmField val items: List<MovieListItem>,
    @JvmField val page: Int,
    @JvmField val hasMore: Boolean,
    @JvmField val isLoading: Boolean,
) {
    companion object {
        /** Nothing loaded yet: page 0, so loading more is refused until the first page is in. */
        @JvmField
        val EMPTY = TabResult(emptyList(), 0, false, false)
    }
}
