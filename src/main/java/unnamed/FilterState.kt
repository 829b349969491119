package unnamed

/** The catalogue's query: search text, type and every filter the backend takes. */
data class FilterState(
    @JvmField val query: String = "",
    val category: String? = null,
    val genres: Set<String> = emptySet(),
    val sort: SortOrder? = null,
    val country: String? = null,
    val yearFrom: Int? = null,
    val yearTo: Int? = null,
    val minRating: Double? = null,
    val voiceover: String? = null,
    val studio: String? = null,
    val tag: String? = null,
    val relationship: String? = null,
    val tvNetwork: String? = null,
    val actor: String? = null,
    val director: String? = null,
    val collection: String? = null,
    val onlyWatchable: Boolean = false,
    val adjective: String? = null,
    val personName: String? = null,
) {
    /** The type filter (film, series, cartoon) under the name the catalogue screen reads. */
    val type: String? get() = category

    /** The selected years (LookupIndexLambda's year-picker defaults): the range's two ends. */
    val selectedYears: Set<Int> get() = setOfNotNull(yearFrom, yearTo)

    /** Anything beyond the defaults is set: a query, a type, a sort or a filter. */
    fun isActive(): Boolean = this != FilterState()

    /** Typed text is a title search: the search endpoint, which takes no filters but the type. */
    fun isSearchOnly(): Boolean = query.isNotBlank()
}
