/*
 * Declares the backend's HTTP endpoints as suspend functions, and Retrofit generates the calls
 * from them. Each annotation gives the HTTP method and a path, and each parameter becomes a path
 * segment, query pair, converted body or multipart part. Paths have no leading slash, so they
 * resolve under the base URL's own path instead of replacing it. A call resumes with the decoded
 * response type on a 2xx status; Retrofit throws on other statuses and on I/O failure, so callers
 * must catch. Nullable query arguments are left out of the URL when null, so one method can serve
 * both narrow and broad requests.
 */
package unnamed

import com.jalbemex.core.data.dto.AdStatusApiResponse
import com.jalbemex.core.data.dto.AdViewClaimApiResponse
import com.jalbemex.core.data.dto.AdjectivesResponse
import com.jalbemex.core.data.dto.ApiResult
import com.jalbemex.core.data.dto.AppReleaseResponse
import com.jalbemex.core.data.dto.AuthResponse
import com.jalbemex.core.data.dto.BugReportCreateApiResponse
import com.jalbemex.core.data.dto.ChangePasswordRequest
import com.jalbemex.core.data.dto.CollectionsResponse
import com.jalbemex.core.data.dto.CommentResponse
import com.jalbemex.core.data.dto.CommentsResponse
import com.jalbemex.core.data.dto.CountriesResponse
import com.jalbemex.core.data.dto.CreateCommentRequest
import com.jalbemex.core.data.dto.FavoritesResponse
import com.jalbemex.core.data.dto.GenresResponse
import com.jalbemex.core.data.dto.LeaderboardResponse
import com.jalbemex.core.data.dto.LoginRequest
import com.jalbemex.core.data.dto.MovieDetailResponse
import com.jalbemex.core.data.dto.MovieTorrentsResponse
import com.jalbemex.core.data.dto.MoviesListResponse
import com.jalbemex.core.data.dto.PointTransactionsResponse
import com.jalbemex.core.data.dto.PopularMoviesResponse
import com.jalbemex.core.data.dto.ProfileResponse
import com.jalbemex.core.data.dto.RateMovieRequest
import com.jalbemex.core.data.dto.RatingResponse
import com.jalbemex.core.data.dto.RecordLastSeenRequest
import com.jalbemex.core.data.dto.RegisterRequest
import com.jalbemex.core.data.dto.StudiosResponse
import com.jalbemex.core.data.dto.TagsResponse
import com.jalbemex.core.data.dto.TvChannelsResponse
import com.jalbemex.core.data.dto.UpdateProfileRequest
import com.jalbemex.core.data.dto.UpdateUserMovieListRequest
import com.jalbemex.core.data.dto.UserMovieListDetailResponse
import com.jalbemex.core.data.dto.UserMovieListsResponse
import com.jalbemex.core.data.dto.UserPointsResponse
import com.jalbemex.core.data.dto.VoiceoversResponse
import com.jalbemex.core.data.dto.WatchHistoryResponse
import com.jalbemex.core.data.dto.WatchProgressApiResponse
import com.jalbemex.core.data.dto.WatchProgressPayload
import com.jalbemex.core.data.dto.YearsResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/** The backend's REST API, as Retrofit builds it (ServiceFactory names it ApiService). */
interface MovieApi {
    /**
     * Posts LoginRequest through the registered converter and decodes the reply as AuthResponse,
     * the same type register returns, so both flows can share their result handling.
     */
    @POST("auth/login")
    suspend fun login(@Body request: LoginRequest): AuthResponse

    @POST("auth/register")
    suspend fun register(@Body request: RegisterRequest): AuthResponse

    /**
     * Unlike the profile calls, this one answers with the generic ApiResult, so the reply carries
     * no updated profile.
     */
    @POST("auth/password")
    suspend fun changePassword(@Body request: ChangePasswordRequest): ApiResult

    @GET("profile")
    suspend fun getProfile(): ProfileResponse

    /**
     * Uses the same path as getProfile but with PUT. The reply is a whole ProfileResponse, so
     * callers can replace their copy without a second GET.
     */
    @PUT("profile")
    suspend fun updateProfile(@Body request: UpdateProfileRequest): ProfileResponse

    @Multipart
    @POST("profile/avatar")
    suspend fun uploadAvatar(@Part file: MultipartBody.Part): ProfileResponse

    @POST("profile/last-seen")
    suspend fun recordLastSeen(@Body request: RecordLastSeenRequest): ProfileResponse

    @GET("points")
    suspend fun getUserPoints(): UserPointsResponse

    /**
     * Both page and perPage are non-null, so every request carries them; page 2 with perPage 20
     * sends ?page=2&per_page=20.
     */
    @GET("points/transactions")
    suspend fun getPointTransactions(@Query("page") page: Int, @Query("per_page") perPage: Int): PointTransactionsResponse

    @GET("points/leaderboard")
    suspend fun getLeaderboard(): LeaderboardResponse

    @GET("ads/status")
    suspend fun getAdStatus(): AdStatusApiResponse

    @POST("ads/claim")
    suspend fun claimAdViewPoints(): AdViewClaimApiResponse

    @GET("movies")
    suspend fun getMoviesByCategory(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("category") category: String,
    ): MoviesListResponse

    /**
     * Only period and page are always sent. perPage, country and preview drop out when null, so a
     * call with just period and page set sends only those two pairs.
     */
    @GET("movies/popular")
    suspend fun getPopularMovies(
        @Query("period") period: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int?,
        @Query("country") country: String?,
        @Query("preview") preview: Boolean?,
    ): PopularMoviesResponse

    /**
     * Every filter after perPage defaults to null, so Kotlin callers name just the ones they use
     * and Retrofit omits the rest. For example, ratingFrom = 7.5 with onlyWatchable = true adds
     * rating_from=7.5&only_watchable=true beside page and per_page. Java callers see no defaults
     * and must pass every argument.
     */
    @GET("movies/filter")
    suspend fun getFilteredMovies(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("category") category: String? = null,
        @Query("genres") genres: String? = null,
        @Query("sort") sort: String? = null,
        @Query("country") country: String? = null,
        @Query("year_from") yearFrom: Int? = null,
        @Query("year_to") yearTo: Int? = null,
        @Query("rating_from") ratingFrom: Double? = null,
        @Query("voiceover") voiceover: String? = null,
        @Query("studio") studio: String? = null,
        @Query("tag") tag: String? = null,
        @Query("relationship") relationship: String? = null,
        @Query("tv_network") tvNetwork: String? = null,
        @Query("actors") actors: String? = null,
        @Query("directors") directors: String? = null,
        @Query("collection") collection: String? = null,
        @Query("only_watchable") onlyWatchable: Boolean? = null,
    ): MoviesListResponse

    /**
     * The Kotlin parameter size is sent as per_page. category and sort are omitted when null,
     * while q is always present.
     */
    @GET("movies/search")
    suspend fun searchMovies(
        @Query("q") query: String,
        @Query("page") page: Int,
        @Query("per_page") size: Int,
        @Query("category") category: String?,
        @Query("sort") sort: String?,
    ): MoviesListResponse

    /**
     * The id fills the {id} segment. locale and origin are left off the URL when null.
     */
    @GET("movies/{id}")
    suspend fun getMovieDetail(
        @Path("id") id: Int,
        @Query("locale") locale: String?,
        @Query("origin") origin: String?,
    ): MovieDetailResponse

    /**
     * orderBy is non-null, so the torrent list is always requested with an explicit order_by.
     */
    @GET("movies/{id}/torrents")
    suspend fun getMovieTorrents(@Path("id") movieId: Int, @Query("order_by") orderBy: String): MovieTorrentsResponse

    @GET("movies/{id}/rating")
    suspend fun getRating(@Path("id") movieId: Int): RatingResponse

    @POST("movies/{id}/rating")
    suspend fun rateMovie(@Path("id") movieId: Int, @Body request: RateMovieRequest): RatingResponse

    @GET("movies/{id}/comments")
    suspend fun getComments(
        @Path("id") movieId: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): CommentsResponse

    @POST("movies/{id}/comments")
    suspend fun createComment(@Path("id") movieId: Int, @Body request: CreateCommentRequest): CommentResponse

    @GET("movies/{id}/progress")
    suspend fun getWatchProgress(@Path("id") movieId: Int): WatchProgressApiResponse

    /**
     * Shares its path with getWatchProgress but posts the payload, and it decodes the reply into
     * the same response type.
     */
    @POST("movies/{id}/progress")
    suspend fun saveWatchProgress(@Path("id") movieId: Int, @Body payload: WatchProgressPayload): WatchProgressApiResponse

    /**
     * enrichShortSeries is a non-null Boolean, so every request sends enrich_short_series=true or
     * enrich_short_series=false.
     */
    @GET("favorites")
    suspend fun getFavorites(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("enrich_short_series") enrichShortSeries: Boolean,
    ): FavoritesResponse

    /**
     * addFavorite and removeFavorite hit the same path and differ only in POST versus DELETE; both
     * answer with ApiResult.
     */
    @POST("favorites/{id}")
    suspend fun addFavorite(@Path("id") movieId: Int): ApiResult

    @DELETE("favorites/{id}")
    suspend fun removeFavorite(@Path("id") movieId: Int): ApiResult

    @GET("lists")
    suspend fun getUserMovieLists(): UserMovieListsResponse

    /**
     * createList and updateList send the same request type, but only creation decodes the list
     * detail; updateList returns ApiResult.
     */
    @POST("lists")
    suspend fun createList(@Body request: UpdateUserMovieListRequest): UserMovieListDetailResponse

    @GET("lists/{id}")
    suspend fun getUserMovieListDetail(
        @Path("id") listId: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): UserMovieListDetailResponse

    @PUT("lists/{id}")
    suspend fun updateList(@Path("id") listId: Int, @Body request: UpdateUserMovieListRequest): ApiResult

    @DELETE("lists/{id}")
    suspend fun deleteList(@Path("id") listId: Int): ApiResult

    /**
     * Sends DELETE to the list's movies sub-path, which is a different path from the one
     * deleteList deletes.
     */
    @DELETE("lists/{id}/movies")
    suspend fun clearList(@Path("id") listId: Int): ApiResult

    /**
     * Takes two path parameters: listId fills {id} and movieId fills {movieId}, so 3 and 42 give
     * lists/3/movies/42.
     */
    @POST("lists/{id}/movies/{movieId}")
    suspend fun addToList(@Path("id") listId: Int, @Path("movieId") movieId: Int): ApiResult

    @DELETE("lists/{id}/movies/{movieId}")
    suspend fun removeFromList(@Path("id") listId: Int, @Path("movieId") movieId: Int): ApiResult

    @GET("history")
    suspend fun getWatchHistory(@Query("page") page: Int, @Query("per_page") perPage: Int): WatchHistoryResponse

    /**
     * participation is nullable; null omits the query, otherwise it is sent as true or false.
     * getCountries follows the same rule.
     */
    @GET("catalog/genres")
    suspend fun getGenres(@Query("participation") participation: Boolean?): GenresResponse

    @GET("catalog/countries")
    suspend fun getCountries(@Query("participation") participation: Boolean?): CountriesResponse

    @GET("catalog/years")
    suspend fun getYears(@Query("order") order: String): YearsResponse

    @GET("catalog/voiceovers")
    suspend fun getVoiceovers(
        @Query("participation") participation: Boolean?,
        @Query("sort") sort: String,
        @Query("order") order: String,
    ): VoiceoversResponse

    @GET("catalog/studios")
    suspend fun getStudiosPage(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("preview") preview: Boolean?,
    ): StudiosResponse

    @GET("catalog/collections")
    suspend fun getCollections(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("participation") participation: Boolean?,
    ): CollectionsResponse

    @GET("catalog/tags")
    suspend fun getTags(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("locale") locale: String?,
    ): TagsResponse

    @GET("catalog/adjectives")
    suspend fun getAdjectives(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("locale") locale: String?,
    ): AdjectivesResponse

    /**
     * category and q are omitted when null, so passing both as null pages through channels with no
     * filter.
     */
    @GET("tv/channels")
    suspend fun getTvChannels(
        @Query("category") category: String?,
        @Query("q") query: String?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): TvChannelsResponse

    @GET("app/release")
    suspend fun getAppRelease(@Query("build") buildNumber: Int): AppReleaseResponse

    /**
     * Each text field is a RequestBody part named by its annotation, so callers must wrap strings
     * before calling. A null screenshot part is skipped, so a report can be sent without one.
     */
    @Multipart
    @POST("feedback")
    suspend fun sendBugReport(
        @Part("title") title: RequestBody,
        @Part("description") description: RequestBody,
        @Part("app_version") appVersion: RequestBody,
        @Part("device_model") deviceModel: RequestBody,
        @Part("os_version") osVersion: RequestBody,
        @Part screenshot: MultipartBody.Part?,
    ): BugReportCreateApiResponse
}
