/*
 * Gives each catalogue order the exact string sent to the backend.
 */
package unnamed

/** Catalogue orders, with the value the backend takes for each. */
enum class SortOrder(val apiValue: String) {
    VIEWS("views"),
    RATING("rating"),
    YEAR("year"),
    DATE("date"),
    CREATED_AT("created_at"),
}
