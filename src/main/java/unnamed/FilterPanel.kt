/*
 * Defines the filter overlay's panels, the removable filter kinds, the header presets and the chip
 * model. It also holds SearchRequest, which carries a pending filter to the catalogue.
 * SearchRequest.shared is one instance created with the class. update only replaces filter, and
 * the static update lets Java callers do the same on any instance.
 */
package unnamed

/**
 * What the catalogue's filter overlay shows (PanelType in the Java files): nothing, the hub that
 * lists every section with its current value, or one section's choices.
 */
enum class FilterPanel {
    Closed,
    Hub,
    Type,
    Sort,
    Genre,
    Country,
    Years,
    Voiceover,
    Studio,
    Tag,
    Adjective,
}

/** A filter that the header shows as a removable chip (StateActionRunner 0 clears it). */
enum class FilterKind {
    Type,
    Sort,
    Genre,
    Country,
    Years,
    Voiceover,
    Studio,
    Tag,
    Adjective,
    Person,
    Collection,
}

/** The header's quick presets (CatalogShortcut in the Java files). */
enum class CatalogFilterPreset {
    NewReleases,
    TopRated,
    Series,
    Films,
}

/** One chip of the active filters: its label and the filter that removing it clears. */
data class RemovableFilter(val kind: FilterKind, val label: String)

/**
 * The catalogue's pending request (rr2 / PendingState in the Java files): a filter that the home
 * feed, the studios and collections pages or a person chip set before they open the catalogue,
 * applied once when the catalogue comes up.
 */
class SearchRequest {
    @JvmField
    var filter: FilterState? = null

    /**
     * Starts false; nothing in this class sets it.
     */
    @JvmField
    var refreshRequested: Boolean = false

    fun update(filter: FilterState) {
        this.filter = filter
    }

    companion object {
        /** The one holder of the running app. */
        @JvmField
        val shared = SearchRequest()

        @JvmStatic
        fun update(request: SearchRequest, filter: FilterState) = request.update(filter)
    }
}
