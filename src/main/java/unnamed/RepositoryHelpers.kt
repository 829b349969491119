/*
 * Holds small data types and helpers for repository code: page wrappers built from pagination
 * meta, cache keys, sorting by year, and turning failures into messages for the user. The message
 * helpers work as a chain: serverErrorMessage pulls the backend's text from an HTTP error,
 * localizeServerMessage translates known texts, and connectionErrorMessage handles failures to
 * reach the server.
 */
package unnamed

import com.jalbemex.core.data.dto.FavoriteItem
import com.jalbemex.core.data.dto.MovieListItem
import com.jalbemex.core.data.dto.PaginationMeta
import com.jalbemex.core.data.dto.PointTransactionItem
import com.jalbemex.core.data.dto.WatchProgress

data class CatalogPage<T>(val items: List<T>, val page: Int, val totalPages: Int, val hasMore: Boolean)

data class WatchHistoryEntry(val viewedAt: String?, val movie: MovieListItem, val progress: WatchProgress?)

data class FavoriteEntry(val addedAt: String?, val movie: MovieListItem, val progress: WatchProgress?)

data class PagedFavorites(val items: List<FavoriteEntry>, val page: Int, val totalPages: Int, val hasMore: Boolean)

data class PagedPointTransactions(val items: List<PointTransactionItem>, val page: Int, val totalPages: Int, val hasMore: Boolean)

/** Without meta a page is page 1 of 1. */
fun <T> pageOf(items: List<T>, meta: PaginationMeta?): CatalogPage<T> {
    val page = meta?.page ?: 1
    val totalPages = meta?.totalPages ?: 1
    /**
     * For example, meta with page 2 of 5 gives hasMore true, and page 5 of 5 gives false. A
     * missing page or total counts as 1.
     */
    return CatalogPage(items, page, totalPages, page < totalPages)
}

/**
 * For example, ("genres", "ru") gives "genres:ru", while a null locale gives just "genres".
 */
fun cacheKey(name: String, locale: String? = null): String = if (locale == null) name else "$name:$locale"

/** Newest first by year; titles without a year keep their order after the dated ones. */
fun List<MovieListItem>.sortedByParsedDate(): List<MovieListItem> =
    sortedWith(compareByDescending<MovieListItem> { it.year != null }.thenByDescending { it.year ?: 0 })

/**
 * Unknown keys in an error body are ignored, so extra fields do not make decoding fail.
 */
private val errorJson = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }

/** The `error` text of the backend's error body, or null when it sent none. */
fun serverErrorMessage(e: ApiHttpException): String? =
    runCatching { errorJson.decodeFromString(com.jalbemex.core.data.dto.ErrorResponse.serializer(), e.errorBody.orEmpty()).error }
        .getOrNull()?.trim()?.takeIf { it.isNotEmpty() }

private val serverMessages = mapOf(
    "invalid email or password" to "Неверный email или пароль",
    "email already registered" to "Email уже зарегистрирован",
    "authorization required" to "Требуется вход в аккаунт",
    "not found" to "Не найдено",
)

/** Known English messages of the backend in the app's language; any other text is shown as sent. */
fun localizeServerMessage(message: String): String = serverMessages[message.lowercase()] ?: message

/** A message for a failure to reach the backend, or null when the error is not one. */
fun connectionErrorMessage(e: Throwable): String? = when (e) {
    is java.net.UnknownHostException, is java.net.ConnectException -> "Нет соединения с сервером. Проверьте интернет-соединение"
    is java.net.SocketTimeoutException -> "Сервер не отвечает, попробуйте позже"
    else -> null
}
