/*
 * Tests the movie page and the Favorites tab: start optionally signs in through the repository
 * before the activity is built, and openFirstTitle waits for the home feed, clicks its first new
 * release and waits for the page's detail and average rating. Checks compare the page's
 * MovieDetailViewModel state with fresh reads from the same repository, so each action is
 * confirmed both on screen and on the backend. The TV test walks focus with key presses instead of
 * clicks.
 */
package com.jalbemex

import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.platform.app.InstrumentationRegistry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import unnamed.Backend
import unnamed.MovieDetailViewModel
import unnamed.MovieRepository
import unnamed.MoviesViewModel
import unnamed.shownNavController

/** The movie page and the Favorites tab, from MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MovieDetailTest {
    private var controller: ActivityController<MainActivity>? = null

    /**
     * The repository the app uses, taken from Backend.services(); the tests query it directly to
     * see what the backend now holds.
     */
    private val repository get() = Backend.services().movieRepository.get() as MovieRepository

    /** The home feed, signed in first as [email] when given. */
    private fun start(email: String? = null): AppScreen {
        Backend.start()
        if (email != null) runBlocking { repository.login(email, email.substringBefore('@') + "12345") }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = AppScreen(controller!!.get())
        screen.settleUntil { "Новинки" in screen.texts() }
        return screen
    }

    /**
     * Reads the current back-stack entry, so it is only meaningful while the movie page is on top.
     */
    private fun page() = ViewModelProvider(shownNavController!!.currentBackStackEntry!!)[MovieDetailViewModel::class.java]

    /** Clicks the first new release on the home feed and waits for its page. */
    private fun openFirstTitle(screen: AppScreen): String {
        val home = ViewModelProvider(shownNavController!!.getBackStackEntry("home"))[MoviesViewModel::class.java]
        screen.settleUntil { home.state.value.newReleases?.items.orEmpty().isNotEmpty() }
        val movie = home.state.value.newReleases!!.items.first()
        // A longer wait, since the card may appear only after images and rows above it load.
        screen.settleUntil(15000) { movie.title in screen.texts() }
        screen.click(movie.title)
        assertEquals("movie/{id}", shownNavController?.currentDestination?.route)
        // Both the detail and the average rating must be in before the caller reads the page.
        screen.settleUntil { page().state.value.detail != null && page().state.value.averageRating != null }
        return movie.title
    }

    @Test
    fun aCardOpensThePageWithTitleRatingsAndPeople() {
        val screen = start()
        val title = openFirstTitle(screen)
        val detail = runBlocking { repository.getMovieDetail(page().movieId, null)!! }
        val rating = runBlocking { repository.getRating(page().movieId)!! }
        val texts = screen.texts()
        assertTrue(texts.toString(), title in texts)
        // Ratings show with one decimal, e.g. 8.14 gives "8.1".
        assertTrue(texts.toString(), "%.1f".format(detail.ratingKp) in texts && "%.1f".format(rating.avgScore) in texts)
        assertTrue(texts.toString(), detail.actors.first().name in texts && detail.directors.first().name in texts)
    }

    @Test
    fun ratingTheHeartAndACommentChangeTheStandInAndThePage() {
        val screen = start("maria@example.com")
        openFirstTitle(screen)
        val id = page().movieId

        // after picks the 7 of the rating row, not some other "7" on the page.
        screen.click("7", after = "Ваша оценка")
        screen.settleUntil { page().state.value.userRating == 7 }
        assertEquals(7, runBlocking { repository.getRating(id)!!.userScore })
        assertEquals(7, page().state.value.userRating)

        // Read first, so the expected message and end state hold whichever way the heart starts.
        val favouriteBefore = runBlocking { repository.getFavorites(1).items.any { it.movie.id == id } }
        // The player's reload button, then the top bar: back, add to list, the heart, refresh.
        val heart = screen.nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }[3]
        heart.config[SemanticsActions.OnClick].action!!.invoke()
        val shown = if (favouriteBefore) "Удалено из избранного" else "Добавлено в избранное"
        screen.settleUntil { shown in screen.texts() }
        assertEquals(!favouriteBefore, runBlocking { repository.getFavorites(1).items.any { it.movie.id == id } })
        assertTrue(screen.texts().toString(), shown in screen.texts())

        screen.click("Комментарии")
        screen.type("Ваш комментарий", "Смотрели всей семьёй")
        screen.click("Отправить")
        // The wait ends when posting has stopped and no comment with a negative id is left on the
        // page.
        screen.settleUntil { !page().state.value.isPostingComment && page().state.value.comments.none { it.id < 0 } }
        assertTrue(runBlocking { repository.getComments(id, 1).any { it.body == "Смотрели всей семьёй" } })
        val count = runBlocking { repository.getComments(id, 1).size }
        // A failed post takes the comment off the page, gives the draft back and says why.
        Backend.withdraw("movies/$id/comments")
        try {
            screen.type("Ваш комментарий", "Не дойдёт")
            screen.click("Отправить")
            screen.settleUntil(15000) { "Не найдено" in screen.texts() }
            assertEquals("Не дойдёт", page().state.value.commentDraft)
            assertTrue(screen.texts().toString(), "Не найдено" in screen.texts() && page().state.value.comments.none { it.id < 0 })
        } finally {
            Backend.restore("movies/$id/comments")
        }
        // The field is found by the draft it now shows; a blank post must add no comment, so the
        // count stays the same.
        screen.type("Не дойдёт", "   ")
        screen.click("Отправить")
        screen.settle()
        assertEquals(count, runBlocking { repository.getComments(id, 1).size })
        assertTrue(screen.texts().toString(), "Смотрели всей семьёй" in screen.texts())
    }

    @Test
    fun theFavoritesTabListsTheUsersFavourites() {
        val screen = start("ivan@example.com")
        val title = openFirstTitle(screen)
        val heart = screen.nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }[3]
        // The heart toggles, so it is pressed only when the movie is not yet a favourite.
        if (!page().state.value.isFavorite) heart.config[SemanticsActions.OnClick].action!!.invoke()
        screen.settleUntil { page().state.value.isFavorite }
        screen.click("Избранное")
        assertEquals("favorites", shownNavController?.currentDestination?.route)
        screen.settleUntil { title in screen.texts() }
        assertTrue(screen.texts().toString(), title in screen.texts())
        screen.click(title)
        assertEquals("movie/{id}", shownNavController?.currentDestination?.route)
        // Signed in, the page shows no sign-in prompt.
        assertFalse(screen.texts().contains("Войдите в аккаунт, чтобы продолжить"))
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-television")
    fun onTvDownFromTheChosenCommentsTabReachesItsContent() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val screen = start()
        // Texts of the focused node and its direct children; null when nothing has focus.
        fun focused() = screen.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }
            ?.let { node -> (listOf(node) + node.children).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text } }
        // The remote: OK on the focused card, up to the player's reload button, then down the page to the tab row.
        screen.settleUntil { focused() != null }
        screen.press(KeyEvent.KEYCODE_DPAD_CENTER)
        screen.settleUntil { shownNavController?.currentDestination?.route == "movie/{id}" && page().state.value.detail != null }
        screen.press(KeyEvent.KEYCODE_DPAD_UP)
        // At most 8 presses, stopping once the "Комментарии" tab has focus.
        repeat(8) { if (focused() != listOf("Комментарии")) screen.press(KeyEvent.KEYCODE_DPAD_DOWN) }
        screen.press(KeyEvent.KEYCODE_DPAD_CENTER)
        screen.press(KeyEvent.KEYCODE_DPAD_DOWN)
        // Not signed in, down from the comments tab must reach the sign-in button as its content.
        assertEquals(listOf("Войти"), focused())
    }
}
