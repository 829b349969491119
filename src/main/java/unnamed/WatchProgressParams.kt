package unnamed

/**
 * Where a title's watching stopped, as the movie page offers to resume it
 * (MovieListComposables.WatchResumeLabel): position in seconds (positionSec as saved, null when
 * none), the season and episode of a series and the translation's name.
 */
data class WatchProgressParams(
    @JvmField val position: Int = 0,
    @JvmField val positionSec: Int? = null,
    @JvmField val season: Int? = null,
    @JvmField val episode: Int = 0,
    @JvmField val translation: String? = null,
)
