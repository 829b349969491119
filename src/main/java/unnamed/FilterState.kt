package unnamed

import java.time.LocalDate
import java.time.format.DateTimeFormatter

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

    /**
     * The positional form the Java files call: 16 values, then a mask of those left at their default
     * (bit i for value i + 1; a default is null there). 1 query, 2 type, 3 years, 9 sort, 10 and 11 the
     * date range (dateFormatter), 12, 13 and 14 the actor's, director's and producer's id, 15 the
     * person's name; the others are passed null.
     */
    constructor(
        query: String?, type: String?, years: Set<Int>?, v4: Any?, v5: Any?, v6: Any?, v7: Any?, v8: Any?,
        sort: SortOrder?, from: String?, to: String?, actor: Int?, director: Int?, producer: Int?,
        personName: String?, v16: Any?, defaults: Int,
    ) : this(
        query = query ?: "",
        category = type,
        sort = sort,
        yearFrom = years?.minOrNull() ?: from?.let { LocalDate.parse(it, dateFormatter).year },
        yearTo = years?.maxOrNull() ?: to?.let { LocalDate.parse(it, dateFormatter).year },
        actor = actor?.toString(),
        director = director?.toString(),
        personName = personName,
    )

    companion object {
        /** The dates of a date-range filter. */
        @JvmField
        val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        /** The new releases' range: from the start of last year to today. */
        @JvmStatic
        fun defaultDateRange(): Pair<String, String> {
            val today = LocalDate.now()
            return LocalDate.of(today.year - 1, 1, 1).format(dateFormatter) to today.format(dateFormatter)
        }
    }
}
