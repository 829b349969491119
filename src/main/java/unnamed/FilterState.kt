/*
 * Holds the whole catalogue query as one immutable value that screens replace through copy and
 * compare by data-class equality, so isActive is true for any field off its default, even a query
 * of spaces that isSearchOnly turns down. The positional constructor takes the year range from the
 * ends of years: {2019, 2015, 2021} gives 2015 to 2021. Only when years is null or empty does it
 * parse from and to with dateFormatter, keeping just their years, and a string not in that pattern
 * throws DateTimeParseException. Actor and director ids become their decimal strings, and every
 * other filter starts at its default.
 */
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

    /** The one chosen genre (Host's genre toggle), null for none or several. */
    val genre: String? get() = genres.singleOrNull()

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

    /**
     * Static members for the Java side; one dateFormatter is shared, which works because
     * DateTimeFormatter is immutable and thread-safe.
     */
    companion object {
        /** The dates of a date-range filter. */
        @JvmField
        val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        /**
         * The reduced copy the Java files call (Host kinds 20 to 28): the values, then a mask of those
         * kept from [f] (bit 0 query, 1 type, 2 years, 3 genre, 4 country, 5 studio, 7 voiceover, 8 tag,
         * 9 adjective, 10 only watchable, 11 sort); years give the range's ends.
         */
        @JvmStatic
        fun copy(
            f: FilterState, query: String?, type: String?, years: Set<Int>?, genre: String?, country: String?, studio: String?,
            voiceover: String?, tag: String?, adjective: String?, onlyWatchable: Boolean, sort: SortOrder?, mask: Int,
        ): FilterState {
            // Infix and binds tighter than ==, so this tests a single bit: a clear bit means the
            // passed value replaces the field, a set bit keeps f's. For mask 6 (bits 1 and 2) the
            // type and both year ends stay as in f, while the query, genres, sort and the rest
            // take the arguments.
            fun given(bit: Int) = mask and (1 shl bit) == 0
            // Fields the mask does not cover, such as actor, director, person name and rating,
            // always carry over from f. A chosen null clears: a null query becomes the empty
            // string, a null or empty years clears both ends, and a null genre empties genres.
            return f.copy(
                query = if (given(0)) query.orEmpty() else f.query,
                category = if (given(1)) type else f.category,
                yearFrom = if (given(2)) years?.minOrNull() else f.yearFrom,
                yearTo = if (given(2)) years?.maxOrNull() else f.yearTo,
                genres = if (given(3)) setOfNotNull(genre) else f.genres,
                country = if (given(4)) country else f.country,
                studio = if (given(5)) studio else f.studio,
                voiceover = if (given(7)) voiceover else f.voiceover,
                tag = if (given(8)) tag else f.tag,
                adjective = if (given(9)) adjective else f.adjective,
                onlyWatchable = if (given(10)) onlyWatchable else f.onlyWatchable,
                sort = if (given(11)) sort else f.sort,
            )
        }

        /** The new releases' range: from the start of last year to today. */
        @JvmStatic
        fun defaultDateRange(): Pair<String, String> {
            // LocalDate.now reads the system clock in the default time zone, so the range's end
            // follows the device's date.
            val today = LocalDate.now()
            // The start is built from today's year, not by subtracting a year from today, so it
            // falls on the first of January whatever the current month.
            return LocalDate.of(today.year - 1, 1, 1).format(dateFormatter) to today.format(dateFormatter)
        }
    }
}
