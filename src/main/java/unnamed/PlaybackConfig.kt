package unnamed

/**
 * What the web player needs to save watch progress of what it plays: the movie, the season and
 * episode to assume when the page reports none, and the callback that stores a snapshot (the
 * movie screen's savePlayerWatchProgress). A config with [enabled] false (progress saving switched
 * off in the settings) is bound as no config at all.
 */
class PlaybackConfig @JvmOverloads constructor(
    @JvmField val movieId: Int,
    @JvmField val season: Int? = null,
    @JvmField val episode: Int? = null,
    @JvmField val translationId: Int? = null,
    @JvmField val enabled: Boolean = true,
    @JvmField val onSaveProgress: ((TvPlayerProgressSnapshot) -> Unit)? = null,
)
