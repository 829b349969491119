package unnamed

import com.jalbemex.core.data.dto.MovieListItem

/**
 * One home feed row built from a catalogue entry (a country, a genre or a voiceover). key is the
 * entry's filter value, title its label; items, page and hasNext grow as pages load, and isLoading
 * is set while a further page loads. Until the first page is in, page is 0.
 */
data class HomeCatalogSection(
    @JvmField val key: String,
    @JvmField val title: String,
    @JvmField val items: List<MovieListItem> = emptyList(),
    @JvmField val page: Int = 0,
    @JvmField val hasNext: Boolean = false,
    @JvmField val isLoading: Boolean = false,
)
