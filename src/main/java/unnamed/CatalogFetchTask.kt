package unnamed

import com.jalbemex.core.data.dto.CollectionCatalogItem
import com.jalbemex.core.data.dto.StudioCatalogItem

/**
 * Cases 0 to 7 require target to be a MoviesViewModel. Any other case requires a suspend loader
 * (suspend () -> Any?), or the cast throws ClassCastException.
 */
class CatalogFetchTask(
  private val target: Any?,
private val `case`: Int
) : suspend () -> Any? {
  override suspend fun invoke(): Any? {
    when (`case`) {
  0 -> {
    val repo1 = (target as MoviesViewModel).repository
    return repo1.getCountries(true)
  }
  1 -> {
    val repo2 = (target as MoviesViewModel).repository
    return repo2.getMostViewedMovies(24)
  }
  2 -> {
    val repo3 = (target as MoviesViewModel).repository
    return repo3.getGenres(true)
  }
  3 -> {
    val repo4 = (target as MoviesViewModel).repository
    return repo4.getVoiceovers(true)
  }
  // Same call as case 1.
  4 -> {
    val repo5 = (target as MoviesViewModel).repository
    return repo5.getMostViewedMovies(24)
  }
  5 -> {
    val repo6 = (target as MoviesViewModel).repository
    val studios = repo6.getStudiosPage(1, 20, true)
    // Only the first page of 20 is fetched. Hidden studios are dropped before sorting, so the
    // result can hold fewer than 20 items.
    val filtered =
        studios.items
            .filterNot { it.isHidden }
    // Pinned studios come first, then those with the most titles.
    return filtered.sortedWith(
        compareByDescending<StudioCatalogItem> { it.isPinned }.thenByDescending { it.moviesCount }
    )
  }
  6 -> {
    val repo7 = (target as MoviesViewModel).repository
    val collections = repo7.getCollections(1, 20, true)
    // Same filtering and ordering as the studios case.
    val filtered =
      collections.items
        .filterNot { it.isHidden }
    return filtered.sortedWith(
      compareByDescending<CollectionCatalogItem> { it.isPinned }.thenByDescending { it.moviesCount }
    )
  }
  7 -> {
    val repo8 = (target as MoviesViewModel).repository
    // The first page of the week's most watched.
    return repo8.getPopularMovies(1, "7d")
  }
  else -> {
    @Suppress("UNCHECKED_CAST")
    val fn = target as suspend () -> Any?
    return fn.invoke()
  }
}
  }
}
