/*
 * Wraps a MovieApi with the rules the screens rely on: catalog lookups cached in ResponseCache,
 * paging metadata folded into page objects, and series episode fill-in before movie lists are
 * returned. Catalog getters look up a string key first and store the result only after a
 * successful fetch, so a later call with the same key makes no request. Login and register save
 * the session in SessionRepository and then refresh the profile. Calls that change the profile
 * push the returned profile into that same store, whose flows are exposed unchanged. The companion
 * turns thrown errors into user-facing messages, keyed mainly by HTTP status code.
 */
package unnamed

import com.jalbemex.core.data.dto.AdStatusResponse
import com.jalbemex.core.data.dto.AdViewClaimResponse
import com.jalbemex.core.data.dto.AdjectiveCatalogItem
import com.jalbemex.core.data.dto.BugReportCreateResponse
import com.jalbemex.core.data.dto.CountryCatalogItem
import com.jalbemex.core.data.dto.CreateCommentRequest
import com.jalbemex.core.data.dto.GenreItem
import com.jalbemex.core.data.dto.LoginRequest
import com.jalbemex.core.data.dto.MovieListItem
import com.jalbemex.core.data.dto.MoviesListResponse
import com.jalbemex.core.data.dto.ChangePasswordRequest
import com.jalbemex.core.data.dto.RecordLastSeenRequest
import com.jalbemex.core.data.dto.RegisterRequest
import com.jalbemex.core.data.dto.StudioCatalogItem
import com.jalbemex.core.data.dto.TagCatalogItem
import com.jalbemex.core.data.dto.TvChannelItem
import com.jalbemex.core.data.dto.UpdateProfileRequest
import com.jalbemex.core.data.dto.UserMovieListDetailResponse
import com.jalbemex.core.data.dto.UserPointsProfile
import com.jalbemex.core.data.dto.UserProfile
import com.jalbemex.core.data.dto.VoiceoverCatalogItem
import com.jalbemex.core.data.dto.YearCatalogItem
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds no mutable state of its own; everything remembered between calls lives in cache and
 * authStore.
 */
class MovieRepository(
    val api: MovieApi,
    val authStore: SessionRepository,
    val cache: ResponseCache,
    val config: DeviceType,
    val deviceInfo: DeviceInfo,
) {
    /**
     * Both flows are passed through from authStore as they are; the repository writes to that
     * store but never emits on them itself.
     */
    val profileState = authStore.profileFlow
    val profileEvents = authStore.sessionFlow

    suspend fun getVoiceovers(participation: Boolean?): List<VoiceoverCatalogItem> {
        // A null participation becomes the literal text "null" in the key, so true, false and null
        // each get a separate entry, e.g. "voiceovers:true" and "voiceovers:null".
        val key = "voiceovers:${participation ?: "null"}"
        cache.get<List<VoiceoverCatalogItem>>(key)?.let { return it }
        // The server is asked to order voiceovers by movies_count descending, and that order is
        // cached as returned.
        val items = api.getVoiceovers(participation = participation, sort = "movies_count", order = "desc").data
        cache.put(items, key)
        return items
    }

    suspend fun getWatchHistory(page: Int, perPage: Int): PagedWatchHistory {
        val response = api.getWatchHistory(page, perPage)
        val meta = response.meta
        // Missing meta counts as one single page, so hasMore is false; with meta page 2 of 5
        // hasMore is true, with page 5 of 5 it is false.
        val currentPage = meta?.page ?: 1
        val totalPages = meta?.totalPages ?: 1
        // enrichMovies maps every input to one output in the same order, so index i of movies
        // lines up with entry i of response.data; getOrElse falls back to the raw movie.
        val movies = enrichMovies(response.data.map { item -> item.movie })
        return PagedWatchHistory(
            ArrayList(response.data.mapIndexed { index, item ->
                WatchHistoryEntry(item.viewedAt, movies.getOrElse(index) { item.movie }, item.progress)
            }),
            currentPage,
            totalPages,
            currentPage < totalPages
        )
    }

    suspend fun getYears(order: String): List<Int> {
        val key = "years:$order"
        cache.get<List<Int>>(key)?.let { return it }
        val years = api.getYears(order).data.map(YearCatalogItem::year)
        // The cached list is newest year first, e.g. [2019, 2024, 2021] becomes [2024, 2021,
        // 2019].
        val items = years.sortedDescending()
        cache.put(items, key)
        return items
    }

    suspend fun login(email: String, password: String): UserProfile? {
        val session = api.login(LoginRequest(email, password))
        // The session is stored before refreshProfile runs; a null refresh result (failure or no
        // profile) falls back to the user carried by the login response.
        authStore.saveSession(session.token, session.user)
        return refreshProfile() ?: session.user
    }

    suspend fun createComment(movieId: Int, text: String, parentId: Int?) =
        api.createComment(movieId, CreateCommentRequest(text, parentId)).data

    // Failures are swallowed: the caller falls back to the profile it already has
    suspend fun refreshProfile(): UserProfile? = runCatching {
        // Reports the app and OS version as last-seen data; a profile in the response, when
        // present, replaces the stored one.
        val profile = api.recordLastSeen(RecordLastSeenRequest(appVersion = deviceInfo.appVersion, os = deviceInfo.osVersion)).profile()
        if (profile != null) authStore.updateProfile(profile)
        profile
    }.getOrNull()

    suspend fun getProfile(): UserProfile {
        // Unlike refreshProfile, a missing profile throws IllegalStateException here, and API
        // failures propagate to the caller.
        val profile = api.getProfile().profile() ?: error("Профиль недоступен")
        authStore.updateProfile(profile)
        return profile
    }

    suspend fun register(username: String, email: String, password: String): UserProfile? {
        // Same sequence as login: store the session, refresh, and fall back to the user in the
        // response.
        val session = api.register(RegisterRequest(username, email, password))
        authStore.saveSession(session.token, session.user)
        return refreshProfile() ?: session.user
    }

    suspend fun searchMovies(page: Int, size: Int, filters: FilterState): MoviesListResponse {
        val query = filters.query.trim()
        // A blank or whitespace-only query fails with IllegalArgumentException before any request
        // is made.
        require(query.isNotEmpty()) { "Search query is required" }
        val response = api.searchMovies(query, page, size, filters.category, null)
        // Items are ordered by parsed date first, and enrichMovies keeps that order.
        val sorted = response.data.sortedByParsedDate()
        return response.copy(data = enrichMovies(sorted))
    }

    suspend fun sendBugReport(
        title: String,
        description: String,
        appVersion: String,
        deviceModel: String,
        osVersion: String,
        screenshotBytes: ByteArray?,
        mimeType: String?,
        fileName: String?
    ): BugReportCreateResponse {
        // Every text field is sent as its own text/plain multipart body.
        val textPlain = "text/plain".toMediaType()
        // A screenshot part is built only when bytes are given, defaulting to image/jpeg and the
        // name screenshot.jpg; otherwise null is passed for it.
        val screenshot = if (screenshotBytes != null) {
            val screenshotType = (mimeType ?: "image/jpeg").toMediaType()
            MultipartBody.Part.createFormData(
                "screenshot",
                fileName ?: "screenshot.jpg",
                screenshotBytes.toRequestBody(screenshotType, 0, screenshotBytes.size)
            )
        } else {
            null
        }
        val report = api.sendBugReport(
            title.toRequestBody(textPlain),
            description.toRequestBody(textPlain),
            appVersion.toRequestBody(textPlain),
            deviceModel.toRequestBody(textPlain),
            osVersion.toRequestBody(textPlain),
            screenshot
        ).data
        // A response without data is turned into an IllegalStateException.
        return report ?: error("Не удалось отправить обратную связь")
    }

    suspend fun updateProfile(name: String?, bio: String?): UserProfile {
        // A null name or bio is sent as an empty string, and the device id and app version go
        // along with every update.
        val profile = api.updateProfile(
            UpdateProfileRequest(
                name = name.orEmpty(),
                bio = bio.orEmpty(),
                deviceId = deviceInfo.deviceId,
                appVersion = deviceInfo.appVersion
            )
        ).profile() ?: error("Не удалось обновить профиль")
        authStore.updateProfile(profile)
        return profile
    }

    suspend fun changePassword(currentPassword: String, newPassword: String) =
        api.changePassword(ChangePasswordRequest(currentPassword, newPassword))

    suspend fun uploadAvatar(avatarBytes: ByteArray, mimeType: String, fileName: String): UserProfile {
        val body = avatarBytes.toRequestBody(mimeType.toMediaType(), 0, avatarBytes.size)
        // The avatar goes in a multipart part named "file"; a response without a profile throws
        // instead of returning.
        val part = MultipartBody.Part.createFormData("file", fileName, body)
        val profile = api.uploadAvatar(part).profile() ?: error("Не удалось загрузить аватар")
        authStore.updateProfile(profile)
        return profile
    }

    suspend fun claimAdViewPoints(): AdViewClaimResponse {
        val result = api.claimAdViewPoints().data
        // A missing claim result throws rather than returning null.
        return result ?: error("Не удалось начислить баллы за рекламу")
    }

    suspend fun enrichMovies(movies: List<MovieListItem>): List<MovieListItem> {
        // Only series with no displayEpisode are reloaded; when there are none, the same list is
        // returned without any request.
        val incomplete = movies.filter { movie -> movie.isSeries() && movie.displayEpisode() == null }
        if (incomplete.isEmpty()) return movies
        // Series without a known episode are reloaded concurrently
        val refreshed = coroutineScope {
            // coroutineScope waits for every async child; if one detail request fails, the others
            // are cancelled and that exception reaches the caller.
            incomplete.map { movie -> async { withLatestEpisode(movie) } }.awaitAll()
        }
        // Refreshed copies are matched back by id, so the other movies stay as they were and the
        // original order and length are kept.
        val details = refreshed.associateBy(MovieListItem::id)
        return movies.map { movie -> details[movie.id] ?: movie }
    }

    // A series shown in a list gets the latest season and episode of its movie page.
    suspend fun withLatestEpisode(movie: MovieListItem): MovieListItem {
        // One detail request per series, with no origin.
        val detail = getMovieDetail(movie.id, null)
        return movie.copy(lastEpisode = detail.latestEpisodeNumber(), lastSeason = detail.latestSeasonNumber())
    }

    /**
     * Delegates to createComment and returns the same created comment data.
     */
    suspend fun postComment(movieId: Int, text: String, parentId: Int?) = createComment(movieId, text, parentId)

    /**
     * errorMessage and networkErrorMessage both map through requestErrorMessage, so they give
     * identical text.
     */
    fun errorMessage(e: Throwable): String = requestErrorMessage(e)

    fun networkErrorMessage(e: Throwable): String = requestErrorMessage(e)

    suspend fun getMovieTorrents(movieId: Int, orderBy: String) =
        api.getMovieTorrents(movieId, orderBy).let { it.data to it.torrentsMeta }

    /**
     * Missing data yields a default AdStatusResponse instead of null; getUserPoints does the same
     * with UserPointsProfile.
     */
    suspend fun getAdStatus() = api.getAdStatus().data ?: AdStatusResponse()

    suspend fun getAppRelease(buildNumber: Int) =
        api.getAppRelease(buildNumber).data

    suspend fun getLeaderboard() =
        api.getLeaderboard().data

    suspend fun getMovieDetail(id: Int, origin: String?) =
        api.getMovieDetail(id, config.locale, origin).data

    suspend fun getUserPoints() =
        api.getUserPoints().data ?: UserPointsProfile()

    suspend fun getRating(movieId: Int) =
        api.getRating(movieId).data

    suspend fun getUserMovieListDetail(listId: Int, page: Int, perPage: Int): UserMovieListDetailResponse {
        val response = api.getUserMovieListDetail(listId, page, perPage)
        // When data is null the response is returned unchanged; otherwise only its movies are
        // enriched.
        val detail = response.data ?: return response
        return response.copy(data = detail.copy(movies = enrichMovies(detail.movies)))
    }

    suspend fun getAdjectives(): List<AdjectiveCatalogItem>? {
        val key = cacheKey("adjectives", null)
        cache.get<List<AdjectiveCatalogItem>>(key)?.let { return it }
        // When the unavailable flag is found true, null is returned without a request.
        if (cache.get<Boolean>(cacheKey("adjectives:unavailable")) == true) return null
        val items = runCatching {
            // Only the first 50 items are requested; hidden ones are dropped and the rest are
            // sorted by name.
            api.getAdjectives(page = 1, perPage = 50, locale = null).data
                .filterNot(AdjectiveCatalogItem::isHidden)
                .sortedBy(AdjectiveCatalogItem::name)
        }.getOrElse { throwable ->
            // A missing endpoint is remembered so it is not requested again
            if (throwable !is ApiHttpException || throwable.code != 404) throw throwable
            // Any other error is rethrown, so neither the list nor the flag is cached and the next
            // call tries again.
            cache.put(true, "adjectives:unavailable")
            null
        }
        // A null result is not cached as a list.
        if (items != null) cache.put(items, key)
        return items
    }

    suspend fun getCollections(page: Int, perPage: Int, participation: Boolean?) =
        api.getCollections(page, perPage, participation).let { pageOf(it.data, it.meta) }

    suspend fun getComments(movieId: Int, page: Int) =
        api.getComments(movieId, page, perPage = 50).data

    suspend fun getCountries(participation: Boolean?): List<CountryCatalogItem> {
        val key = "countries:${participation ?: "null"}"
        cache.get<List<CountryCatalogItem>>(key)?.let { return it }
        val items = api.getCountries(participation = participation).data
        cache.put(items, key)
        return items
    }

    suspend fun getFavorites(page: Int): PagedFavorites {
        // Fixed at 20 per page, with enrichShortSeries set on the request.
        val response = api.getFavorites(page, perPage = 20, enrichShortSeries = true)
        val movies = enrichMovies(response.data.map { item -> item.movie })
        val items = response.data.mapIndexed { index, item ->
            FavoriteEntry(item.addedAt, movies.getOrElse(index) { item.movie }, item.progress)
        }
        // Without meta the requested page is kept, unlike getWatchHistory, which falls back to 1.
        val currentPage = response.meta?.page ?: page
        val totalPages = response.meta?.totalPages ?: 1
        return PagedFavorites(
            items = items,
            page = currentPage,
            totalPages = totalPages,
            hasMore = currentPage < totalPages
        )
    }

    suspend fun getGenres(participation: Boolean?): List<GenreItem> {
        val key = "genres:${participation ?: "null"}"
        cache.get<List<GenreItem>>(key)?.let { return it }
        val items = api.getGenres(participation = participation).data
        cache.put(items, key)
        return items
    }

    suspend fun getMostViewedMovies(limit: Int) =
        api.getFilteredMovies(page = 1, perPage = limit, sort = "views").data.sortedByParsedDate()

    suspend fun getFilteredMovies(page: Int, perPage: Int, filters: FilterState): MoviesListResponse {
        // Genres are sorted before joining, so {"b","a"} is sent as "a,b", and an empty set sends
        // null. Blank strings become null. sort defaults to VIEWS, tag wins over adjective when
        // both are set, and onlyWatchable false becomes null, so the flag is only sent when true.
        val response = api.getFilteredMovies(
            page = page,
            perPage = perPage,
            category = filters.category,
            genres = filters.genres.takeIf { it.isNotEmpty() }?.sorted()?.joinToString(","),
            sort = filters.sort?.apiValue ?: SortOrder.VIEWS.apiValue,
            country = filters.country?.takeIf(String::isNotBlank),
            yearFrom = filters.yearFrom,
            yearTo = filters.yearTo,
            ratingFrom = filters.minRating,
            voiceover = filters.voiceover?.takeIf(String::isNotBlank),
            studio = filters.studio?.takeIf(String::isNotBlank),
            tag = (filters.tag ?: filters.adjective)?.takeIf(String::isNotBlank),
            relationship = filters.relationship?.takeIf(String::isNotBlank),
            tvNetwork = filters.tvNetwork?.takeIf(String::isNotBlank),
            actors = filters.actor?.takeIf(String::isNotBlank),
            directors = filters.director?.takeIf(String::isNotBlank),
            collection = filters.collection?.takeIf(String::isNotBlank),
            onlyWatchable = filters.onlyWatchable.takeIf { it }
        )
        return response.copy(data = enrichMovies(response.data))
    }

    suspend fun getPointTransactions(page: Int, perPage: Int): PagedPointTransactions {
        val response = api.getPointTransactions(page, perPage)
        // Transactions are returned as they come; the page falls back to the requested one and the
        // total to 1.
        val currentPage = response.meta?.page ?: page
        val totalPages = response.meta?.totalPages ?: 1
        return PagedPointTransactions(
            items = response.data,
            page = currentPage,
            totalPages = totalPages,
            hasMore = currentPage < totalPages
        )
    }

    suspend fun getPopularMovies(page: Int, period: String) =
        api.getPopularMovies(period = period, page = page, perPage = null, country = null, preview = null).data

    suspend fun getMoviesByCategory(category: String, page: Int, perPage: Int): MoviesListResponse {
        val movies = api.getMoviesByCategory(page, perPage, category)
        return movies.copy(data = enrichMovies(movies.data))
    }

    suspend fun getStudiosPage(page: Int, perPage: Int, preview: Boolean?) =
        api.getStudiosPage(page, perPage, preview).let { pageOf(it.data, it.meta) }

    suspend fun getAllStudios(): List<StudioCatalogItem> {
        val key = "studios:filters:null"
        cache.get<List<StudioCatalogItem>>(key)?.let { return it }
        val studios = mutableListOf<StudioCatalogItem>()
        // Reads at most 20 pages of 50, i.e. up to 1000 studios, stopping early once a page
        // reports no more.
        for (page in 1..20) {
            val result = getStudiosPage(page, 50, null)
            studios += result.items
            if (!result.hasMore) break
        }
        // Hidden studios are dropped and the rest are sorted by name before caching under the
        // fixed key.
        val items = studios
            .filterNot(StudioCatalogItem::isHidden)
            .sortedBy(StudioCatalogItem::name)
        cache.put(items, key)
        return items
    }

    suspend fun getTags(): List<TagCatalogItem>? {
        val key = cacheKey("tags", null)
        cache.get<List<TagCatalogItem>>(key)?.let { return it }
        // Same flow as getAdjectives: cached list, unavailable flag, then a 404 is remembered
        // while other errors are rethrown.
        if (cache.get<Boolean>(cacheKey("tags:unavailable")) == true) return null
        val items = runCatching {
            api.getTags(page = 1, perPage = 50, locale = null).data
                .filterNot(TagCatalogItem::isHidden)
                .sortedBy(TagCatalogItem::name)
        }.getOrElse { throwable ->
            if (throwable !is ApiHttpException || throwable.code != 404) throw throwable
            cache.put(true, "tags:unavailable")
            null
        }
        if (items != null) cache.put(items, key)
        return items
    }

    suspend fun getTvChannels(perPage: Int): List<TvChannelItem> {
        val channels = mutableListOf<TvChannelItem>()
        var page = 1
        do {
            val response = api.getTvChannels(null, null, page, perPage)
            channels += response.data
            // The total is reread from each response; a missing total or one below 1 ends the loop
            // after the current page. With totalPages 3, pages 1, 2 and 3 are read.
            val totalPages = response.meta?.totalPages?.takeIf { it >= 1 } ?: 1
            page += 1
        } while (page <= totalPages)

        // distinctBy keeps the first channel per id; only visible channels with a non-blank stream
        // URL remain, ordered by sortOrder, then name, then id.
        return channels
            .distinctBy(TvChannelItem::id)
            .filter { it.isVisible && !it.streamUrl().isNullOrBlank() }
            .sortedWith(
                compareBy(TvChannelItem::sortOrder)
                    .thenBy(TvChannelItem::name)
                    .thenBy(TvChannelItem::id)
            )
    }

    suspend fun getUserMovieLists() =
        api.getUserMovieLists().data

    /**
     * One page of a home catalog section: the titles of one country (FILM), genre (SERIES) or
     * voiceover (CARTOON), key being the entry's filter value, in the given order.
     */
    suspend fun getCategoryPage(
        type: DetailType,
        key: String,
        page: Int,
        perPage: Int,
        onlyWatchable: Boolean,
        sort: SortOrder,
    ): MoviesListResponse {
        // Each type sets exactly one filter field from key, and every other FilterState field
        // keeps its default.
        val filters = when (type) {
            DetailType.FILM -> FilterState(country = key, sort = sort, onlyWatchable = onlyWatchable)
            DetailType.SERIES -> FilterState(genres = setOf(key), sort = sort, onlyWatchable = onlyWatchable)
            DetailType.CARTOON -> FilterState(voiceover = key, sort = sort, onlyWatchable = onlyWatchable)
        }
        return getFilteredMovies(page, perPage, filters)
    }

    /**
     * One page of a content type ("film", "series", "cartoon"). A non-empty years set limits the
     * page to the span from its lowest to its highest year.
     */
    suspend fun getCatalogPage(type: String, page: Int, perPage: Int, years: Set<Int>, sort: SortOrder): MoviesListResponse =
        getFilteredMovies(
            page,
            perPage,
            FilterState(category = type, yearFrom = years.minOrNull(), yearTo = years.maxOrNull(), sort = sort)
        )

    /** Titles released from year `from` to year `to`, most recently added first. */
    suspend fun getNewReleases(page: Int, perPage: Int, from: Int, to: Int): MoviesListResponse =
        getFilteredMovies(page, perPage, FilterState(yearFrom = from, yearTo = to, sort = SortOrder.DATE))

    /** Series, newest first, each with its latest season and episode. */
    suspend fun getSeriesUpdates(page: Int, perPage: Int): MoviesListResponse =
        getMoviesByCategory("series", page, perPage)

    /**
     * Moves data an older install kept locally into today's stores. The only such data the app
     * knows of is the sign-in session in the legacy DataStore; SessionMigrator moves it once (its
     * flag makes a second run return at once) and this waits for that to be done.
     */
    suspend fun migrateLegacyLocalData() {
        // Delegates to the store's migrateLegacy and suspends until it returns.
        authStore.store.migrateLegacy()
    }

    companion object {
        @JvmStatic
        fun loginErrorMessage(e: Throwable): String {
            if (e is ApiHttpException) {
                val serverMessage = serverErrorMessage(e)
                if (serverMessage != null) return localizeServerMessage(serverMessage)
                val code = e.code
                return when {
                    code == 401 -> "Неверный email или пароль"
                    code == 400 -> "Проверьте email и пароль"
                    code == 404 -> "Пользователь не найден"
                    code == 409 -> "Email уже зарегистрирован"
                    code == 422 -> "Проверьте введённые данные"
                    code == 429 -> "Слишком много попыток. Подождите и попробуйте снова"
                    // Any 5xx code, e.g. 503, gets the server-error text; unlisted codes such as
                    // 418 are shown with their number.
                    code in 500..599 -> "Ошибка сервера, попробуйте позже"
                    else -> "Ошибка входа ($code)"
                }
            }
            return connectionErrorMessage(e)
                ?: "Не удалось выполнить запрос. Проверьте интернет-соединение"
        }

        @JvmStatic
        fun requestErrorMessage(e: Throwable): String {
            if (e is ApiHttpException) {
                val serverMessage = serverErrorMessage(e)
                if (serverMessage != null) return localizeServerMessage(serverMessage)
                val code = e.code
                return when {
                    code == 400 -> "Укажите текст для поиска"
                    code == 401 -> "Требуется вход в аккаунт"
                    code == 403 -> "Доступ запрещён"
                    code == 404 -> "Не найдено"
                    code == 409 -> "Конфликт данных (например, email уже занят)"
                    code == 429 -> "Слишком много запросов. Подождите минуту и попробуйте снова"
                    code in 500..599 -> "Ошибка сервера, попробуйте позже"
                    else -> "Ошибка сети ($code)"
                }
            }
            return connectionErrorMessage(e)
                ?: "Не удалось выполнить запрос. Проверьте интернет-соединение"
        }
    }
}
