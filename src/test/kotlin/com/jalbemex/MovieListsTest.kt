/*
 * Drives the personal-list screens of MainActivity under Robolectric and checks each action twice:
 * on what the screen shows and on what the repository then returns. Each test signs in through the
 * repository before the activity starts and waits for the home feed's "Новинки" heading. It then
 * jumps to a route through shownNavController, so reaching a screen never depends on taps. The
 * first test follows one list through creation, adding a movie, renaming and deletion, keeping the
 * list's id across the steps. The second builds a filled list through the API, then removes one
 * title and clears the rest on screen.
 */
package com.jalbemex

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalbemex.core.data.dto.UpdateUserMovieListRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.Backend
import unnamed.MovieRepository
import unnamed.shownNavController

/** Personal lists ("My lists", one list, add to list on the movie page), from MainActivity against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MovieListsTest {
    /**
     * A getter, so each use reaches the repository of whatever services Backend last set up.
     */
    private val repository get() = Backend.services().movieRepository.get() as MovieRepository

    private fun lists() = runBlocking { repository.getUserMovieLists() }

    /** Signed in as ivan, the app started and [route] opened. */
    private fun open(route: String): AppScreen {
        // Backend is started and the session opened before the activity is built, so the first
        // screens already load as signed in.
        Backend.start()
        runBlocking { repository.login("ivan@example.com", "ivan12345") }
        val screen = AppScreen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        screen.settleUntil { "Новинки" in screen.texts() }
        shownNavController!!.navigate(route)
        screen.settle()
        return screen
    }

    @Test
    fun createAddToRenameAndDeleteAList() {
        val screen = open("profile/lists")
        screen.click("Создать список")
        screen.type("Название списка", "Хоррор")
        screen.click("OK")
        screen.settleUntil { "Хоррор" in screen.texts() }
        assertTrue(screen.texts().toString(), "Список создан" in screen.texts())
        // single fails the test if no list or more than one list has this name; the id it yields
        // finds the list again after the rename.
        val list = lists().single { it.name == "Хоррор" }

        shownNavController!!.navigate("movie/2")
        screen.settleUntil(15000) { "Ваша оценка" in screen.texts() }
        // The page's top bar, its unlabelled buttons: back, add to list, the heart, refresh.
        fun labelled(n: SemanticsNode): Boolean = n.config.getOrNull(SemanticsProperties.Text) != null ||
            n.config.getOrNull(SemanticsProperties.ContentDescription) != null || n.children.any(::labelled)
        // Only clickable nodes with no text or description anywhere beneath them are kept, and
        // index 1 is the second of them in the order above: the add-to-list button.
        screen.nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && !labelled(it) }[1]
            .config[SemanticsActions.OnClick].action!!.invoke()
        screen.settleUntil(15000) { "Хоррор" in screen.texts() }
        screen.click("Хоррор")
        // Waits on the repository, not the screen: the new list's count goes from 0 to 1 once the
        // movie is stored.
        screen.settleUntil(15000) { lists().single { it.id == list.id }.moviesCount == 1 }
        assertEquals(2, runBlocking { repository.getUserMovieListDetail(list.id, 1, 20) }.data!!.movies.single().id)

        shownNavController!!.popBackStack()
        // Popping back returns to the lists screen, where the row now reports one title.
        screen.settleUntil(15000) { "Тайтлов: 1" in screen.texts() }
        // The rename and delete buttons are picked by the list name given in after, so each step
        // must pass the list's current name.
        screen.click("Переименовать список", after = "Хоррор")
        screen.type("Название списка", "Ужасы")
        screen.click("OK")
        screen.settleUntil { "Ужасы" in screen.texts() }
        assertEquals("Ужасы", lists().single { it.id == list.id }.name)

        screen.click("Удалить список", after = "Ужасы")
        // The second click is the confirming button of the dialog whose question names the list.
        screen.click("Удалить список", after = "Удалить список «Ужасы»?")
        screen.settleUntil { "Ужасы" !in screen.texts() }
        assertFalse(lists().any { it.id == list.id })
    }

    @Test
    fun removingATitleAndClearingAListChangeTheStandInAndTheScreen() {
        Backend.start()
        runBlocking { repository.login("ivan@example.com", "ivan12345") }
        val id = runBlocking {
            // The list is created and filled with movies 11 and 33 through the API before any
            // screen opens; also hands back the new id unchanged.
            repository.api.createList(UpdateUserMovieListRequest("Детективы")).data!!.id.also {
                repository.api.addToList(it, 11)
                repository.api.addToList(it, 33)
            }
        }
        // Titles are read in the list's own order, so titles[0] is the one removed below and
        // titles[1] is the one expected to remain.
        val titles = runBlocking { repository.getUserMovieListDetail(id, 1, 20) }.data!!.movies.map { it.title }
        val screen = open("profile/lists")
        screen.settleUntil { "Детективы" in screen.texts() }
        screen.click("Детективы")
        screen.settleUntil(15000) { titles.all { it in screen.texts() } }
        assertEquals("profile/lists/{listId}", shownNavController?.currentDestination?.route)

        screen.click("Убрать из списка", after = titles[0])
        screen.settleUntil { titles[0] !in screen.texts() }
        assertEquals(listOf(titles[1]), runBlocking { repository.getUserMovieListDetail(id, 1, 20) }.data!!.movies.map { it.title })

        // No confirmation step follows this click: the empty-list text and the "Список очищен"
        // message are expected straight away.
        screen.click("Очистить список")
        screen.settleUntil { "В списке пока ничего нет" in screen.texts() }
        assertTrue(screen.texts().toString(), "Список очищен" in screen.texts())
        assertTrue(runBlocking { repository.getUserMovieListDetail(id, 1, 20) }.data!!.movies.isEmpty())
    }
}
