/*
 * Runs the app's real data layer, taken from Backend.services(), against the backend stub over
 * HTTP. MovieRepositoryTest covers login and the stored token, login error texts, caching and
 * paging of catalog lists, a withdrawn endpoint, search, series, TV channels and writes that are
 * read back. MovieDataLoaderTest fills a MovieDetailViewModel through MovieDataLoader and compares
 * its state with direct repository calls. The stub is shared by the whole JVM, so data written
 * here stays on it for later tests.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** MovieRepository as ServiceFactory builds it, reading and writing through the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MovieRepositoryTest {
    private val services = Backend.services()
    /**
     * Cast to the concrete class to reach api, authStore, config and deviceInfo, which the tests
     * use directly.
     */
    private val repository = services.movieRepository.get() as MovieRepository

    @Test
    fun signInThenUserCallsCarryTheToken() = runBlocking {
        val user = repository.login("demo@example.com", "demo12345")
        assertEquals("demo@example.com", user?.email)
        val session = services.sessionMigrator.get() as SessionMigrator
        assertNotNull(session.token.value)
        assertEquals(user?.id, repository.getProfile().id)
        val favorites = repository.getFavorites(1)
        assertEquals(1, favorites.page)
        // hasMore follows page < totalPages.
        assertEquals(favorites.page < favorites.totalPages, favorites.hasMore)
    }

    @Test
    fun loginErrorsReadTheServerMessage() = runBlocking {
        val error = runCatching { repository.login("demo@example.com", "wrong") }.exceptionOrNull()
        assertTrue(error is ApiHttpException)
        assertEquals(401, (error as ApiHttpException).code)
        // A 401 gives the invalid-credentials text even when the body is {} with no message. Other
        // codes without a body give a text with the code, and a non-HTTP exception gives the
        // connection text.
        assertEquals("Неверный email или пароль", MovieRepository.loginErrorMessage(error))
        assertEquals("Ошибка входа (418)", MovieRepository.loginErrorMessage(ApiHttpException(418, null)))
        assertEquals("Неверный email или пароль", MovieRepository.loginErrorMessage(ApiHttpException(401, "{}")))
        assertEquals(
            "Не удалось выполнить запрос. Проверьте интернет-соединение",
            MovieRepository.loginErrorMessage(IllegalStateException()),
        )
    }

    @Test
    fun catalogListsAreCachedPerParticipation() = runBlocking {
        val used = repository.getGenres(true)
        val all = repository.getGenres(null)
        assertTrue(all.size >= used.size)
        // The same list instance comes back for the same flag, so the cache is kept per argument
        // value.
        assertSame(used, repository.getGenres(true))
        assertSame(all, repository.getGenres(null))
        val years = repository.getYears("asc")
        // Years come back newest first even when asc is passed.
        assertEquals(years.sortedDescending(), years)
    }

    @Test
    fun studiosArePagedToTheEnd() = runBlocking {
        // Pages of 2 leave more to read. getAllStudios reads every page, drops hidden studios and
        // sorts by name.
        val first = repository.getStudiosPage(1, 2, null)
        assertTrue(first.hasMore)
        val all = repository.getAllStudios()
        assertTrue(all.size > first.items.size)
        assertTrue(all.none { it.isHidden })
        assertEquals(all.sortedBy { it.name }, all)
    }

    @Test
    fun missingTagsEndpointIsRemembered() = runBlocking {
        assertNotNull(repository.getTags())
        // A new repository with its own ResponseCache, so nothing cached by the first call is
        // reused.
        val fresh = MovieRepository(repository.api, repository.authStore, ResponseCache(services.appConfig.get() as AppConfig), repository.config, repository.deviceInfo)
        Backend.withdraw("catalog/adjectives")
        try {
            assertNull(fresh.getAdjectives())
            Backend.restore("catalog/adjectives")
            // Still null after the path is back, so this repository instance keeps treating the
            // endpoint as missing.
            assertNull(fresh.getAdjectives())
        } finally {
            // Restored in finally because the stub is shared, so later tests see the endpoint even
            // when an assertion fails.
            Backend.restore("catalog/adjectives")
        }
    }

    @Test
    fun searchRejectsBlankQueryAndFinds() = runBlocking {
        try {
            // A whitespace-only query is rejected with IllegalArgumentException; fail() runs only
            // if it is not.
            repository.searchMovies(1, 10, FilterState(query = "  "))
            fail()
        } catch (expected: IllegalArgumentException) {
        }
        val title = repository.getMoviesByCategory("film", 1, 5).data.first().title
        // The first five characters of a real title are enough to find it.
        val found = repository.searchMovies(1, 10, FilterState(query = title.take(5)))
        assertTrue(found.data.any { it.title == title })
    }

    @Test
    fun filteredSeriesCarryTheirLatestEpisode() = runBlocking {
        val series = repository.getFilteredMovies(1, 50, FilterState(category = "series")).data
        assertTrue(series.isNotEmpty())
        assertTrue(series.all { it.isSeries() && it.displayEpisode() != null })
        val detail = repository.getMovieDetail(series.first().id, null)
        // The listing's lastEpisode matches latestEpisodeNumber() from the same series' detail.
        assertEquals(detail.latestEpisodeNumber(), series.first().lastEpisode)
    }

    @Test
    fun tvChannelsDropHiddenAndStreamless() = runBlocking {
        val channels = repository.getTvChannels(3)
        assertTrue(channels.isNotEmpty())
        assertTrue(channels.all { it.isVisible && it.streamUrl() != null })
        assertEquals(channels.map { it.id }.distinct(), channels.map { it.id })
    }

    @Test
    fun writesPersistOnTheBackend() = runBlocking {
        repository.login("anna@example.com", "anna12345")
        val movie = repository.getMoviesByCategory("film", 1, 1).data.first()
        // Added through the api directly and read back through the repository, under the anna
        // account logged in above.
        repository.api.addFavorite(movie.id)
        assertTrue(repository.getFavorites(1).items.any { it.movie.id == movie.id })
        val comment = repository.createComment(movie.id, "Хороший фильм", null)
        assertTrue(repository.getComments(movie.id, 1).any { it.id == comment?.id })
        repository.api.rateMovie(movie.id, com.jalbemex.core.data.dto.RateMovieRequest(8))
        assertEquals(8, repository.getRating(movie.id)?.userScore)
        val profile = repository.updateProfile("Анна", "Люблю кино")
        assertEquals("Люблю кино", repository.getProfile().bio)
        assertEquals(profile.id, repository.getProfile().id)
        assertFalse(repository.getAdStatus().adCode.isEmpty())
    }
}

/** The movie page's loader fills the page state from the stand-in: rating, lists, favourite flag and torrents. */
@RunWith(RobolectricTestRunner::class)
class MovieDataLoaderTest {
    @Test
    fun loadsThePageState() = runBlocking {
        val repository = Backend.services().movieRepository.get() as MovieRepository
        repository.login("demo@example.com", "demo12345")
        // The first favourite of the demo account, so isFavorite is expected to be true; first()
        // throws if that account has none.
        val movieId = repository.getFavorites(1).items.first().movie.id
        val handle = androidx.lifecycle.SavedStateHandle(mapOf("id" to movieId))
        // The id reaches the view model through SavedStateHandle under the key id.
        val viewModel = MovieDetailViewModel(repository, StateHandle(handle))
        val loader = MovieDataLoader(viewModel)
        loader.loadDetail()
        loader.loadRating()
        loader.loadUserLists()
        loader.loadTorrents()
        val state = viewModel.state.value
        assertTrue(state.isFavorite)
        assertNotNull(state.averageRating)
        assertEquals(repository.getUserMovieLists(), state.userLists)
        // Only the first part of the pair returned for region RU is compared.
        assertEquals(repository.getMovieTorrents(movieId, "RU").first, state.torrents)
    }
}
