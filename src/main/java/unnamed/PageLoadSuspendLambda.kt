/*
 * Wraps one page request as a suspend function: invoke delegates to invokeSuspend, which packs
 * query, genres and sort order into a FilterState and asks the view model's repository for that
 * page and page size.
 */
package unnamed

import com.jalbemex.core.data.dto.MoviesListResponse

/**
 * Loads one page of movies for the given query, genres and sort order.
 */
class PageLoadSuspendLambda(
    private val viewModel: MoviesViewModel,
    private val page: Int,
    private val pageSize: Int,
    private val query: String,
    private val filters: Set<String>,
    private val sortOrder: SortOrder,
) : suspend () -> MoviesListResponse {
    override suspend fun invoke(): MoviesListResponse = invokeSuspend()

    internal suspend fun invokeSuspend(): MoviesListResponse =
        viewModel.repository.getFilteredMovies(
            page,
            pageSize,
            FilterState(query = query, genres = filters, sort = sortOrder),
        )
}
