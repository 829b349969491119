/*
 * Tests the catalogue tab end to end: each test starts the backend, builds MainActivity, opens the
 * tab through the screen, and reads the results from the CatalogViewModel bound to the "catalog"
 * back-stack entry. Expected titles come from seed.json, the resource beside BackendStub, filtered
 * by the same rule the screen's choice stands for, and the tests compare them as sets since paging
 * and sorting set the order.
 */
package com.jalbemex

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.jalbemex.stubs.BackendStub
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.Backend
import unnamed.CatalogViewModel
import unnamed.shownNavController

/** The Catalogue tab from MainActivity against the backend stand-in: filters, sort, search, paging, the person filter. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CatalogTest {
    /**
     * Waits for the bottom bar, clicks the tab, and then waits until the filters button shows and
     * the first page has loaded; the tests below count on that first page holding 20 titles.
     */
    private fun catalog(): AppScreen {
        Backend.start()
        val screen = AppScreen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        screen.settleUntil { "Каталог" in screen.texts() }
        screen.click("Каталог")
        screen.settleUntil { "Фильтры" in screen.texts() && viewModel().state.value.movies.isNotEmpty() }
        return screen
    }

    /**
     * The view model is scoped to the catalog back-stack entry, so this returns the instance the
     * screen uses; getBackStackEntry throws when that route is not on the back stack.
     */
    private fun viewModel() = ViewModelProvider(shownNavController!!.getBackStackEntry("catalog"))[CatalogViewModel::class.java]

    private fun titles() = viewModel().state.value.movies.map { it.title }

    /** The seed's titles that pass the test, in seed order. */
    private fun seedTitles(test: (JSONObject) -> Boolean): Set<String> {
        // Read from the classpath on each call; the set keeps the seed's order and collapses
        // repeated titles.
        val movies = JSONObject(BackendStub::class.java.getResource("seed.json")!!.readText()).getJSONArray("movies")
        return (0 until movies.length()).map(movies::getJSONObject).filter(test).map { it.getString("title") }.toSet()
    }

    @Test
    fun theCatalogueListsTheStandInsTitles() {
        val screen = catalog()
        assertEquals("catalog", shownNavController?.currentDestination?.route)
        // 20 is one page; every shown title must come from the seed.
        assertEquals(20, titles().size)
        assertTrue(seedTitles { true }.containsAll(titles()))
        assertTrue(screen.texts().toString(), titles().first() in screen.texts())
    }

    @Test
    fun aCardOpensItsMoviePage() {
        val screen = catalog()
        val movie = viewModel().state.value.movies.first()
        screen.click(movie.title)
        assertEquals("movie/{id}", shownNavController?.currentDestination?.route)
        assertEquals(movie.id, shownNavController?.currentBackStackEntry?.arguments?.getInt("id"))
    }

    @Test
    fun aGenreAndAYearRangeNarrowTheListAndASortOrdersIt() {
        val screen = catalog()
        // Opens the filter sheet, then picks the genre and the decade; the expected set below
        // mirrors those choices with a substring test on the genres array and the year range
        // 2020..2029.
        for (step in listOf("Фильтры", "Жанр", "Драма", "Годы", "2020-е")) screen.click(step)
        screen.settleUntil { !viewModel().state.value.isLoading }
        val expected = seedTitles { m -> m.getJSONArray("genres").toString().contains("\"drama\"") && m.getInt("year") in 2020..2029 }
        assertEquals(expected, titles().toSet())
        val before = titles()
        screen.click("Сортировка")
        screen.click("По рейтингу")
        screen.settleUntil { !viewModel().state.value.isLoading }
        // A movie with no ratingKp counts as -1.0, so it must come last in the descending order.
        val ratings = viewModel().state.value.movies.map { it.ratingKp ?: -1.0 }
        assertEquals(ratings.sortedDescending(), ratings)
        assertEquals(expected, titles().toSet())
        // The sort must change the order, not merely keep the same filtered set.
        assertNotEquals(before, titles())
    }

    @Test
    fun aSearchFindsATitleAndABlankSearchShowsTheMessage() {
        val screen = catalog()
        screen.type("Поиск", "каменного")
        screen.click("Найти")
        screen.settleUntil { titles() == listOf("Дневники каменного сада") }
        assertTrue(screen.texts().toString(), "Дневники каменного сада" in screen.texts())
        screen.type("Поиск", "нет такого")
        screen.click("Найти")
        screen.settleUntil { "Ничего не найдено" in screen.texts() }
        // A blank query is expected to show the repository's message for IllegalArgumentException,
        // computed here so the test follows its wording.
        screen.type("Поиск", " ")
        screen.click("Найти")
        val message = unnamed.MovieRepository.requestErrorMessage(IllegalArgumentException())
        screen.settleUntil { message in screen.texts() }
        assertTrue(screen.texts().toString(), message in screen.texts())
    }

    @Test
    fun scrollingLoadsTheNextPage() {
        val screen = catalog()
        // 20000 px carries the list from its first title to its end, which must load page 2; 40
        // distinct titles means the two pages share none.
        screen.scroll(titles().first(), 20000f)
        screen.settleUntil { viewModel().state.value.page == 2 }
        assertEquals(40, titles().size)
        assertEquals(40, titles().toSet().size)
    }

    @Test
    fun aPersonChipOfTheMoviePageOpensTheCatalogueNarrowedAndItsChipClearsIt() {
        Backend.start()
        val screen = AppScreen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        screen.settleUntil { "Каталог" in screen.texts() }
        // Goes straight to the movie page with id 1 instead of through a card.
        shownNavController!!.navigate("movie/1")
        screen.settleUntil { "Северное сияние" in screen.texts() }
        screen.scrollTo("Anna Petrova")
        screen.click("Anna Petrova")
        screen.settleUntil { "Персона: Anna Petrova" in screen.texts() && viewModel().state.value.movies.isNotEmpty() && !viewModel().state.value.isLoading }
        assertEquals("catalog", shownNavController?.currentDestination?.route)
        // Splitting the actors array's text on commas and brackets finds id 1 exactly, e.g.
        // "[1,15]" gives ["", "1", "15", ""], so 15 alone does not match.
        assertEquals(seedTitles { m -> m.getJSONArray("actors").toString().split(',', '[', ']').contains("1") }, titles().toSet())
        screen.click("Персона: Anna Petrova")
        // Clearing the chip brings back one unfiltered page of 20.
        screen.settleUntil { titles().size == 20 }
        assertTrue("Персона: Anna Petrova" !in screen.texts())
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-television")
    fun onTvTheFirstCardTakesFocus() {
        val screen = catalog()
        // Focus sits on the card's container, so the titles are read from the focused nodes'
        // direct children.
        fun focused() = screen.nodes().filter { it.config.getOrNull(SemanticsProperties.Focused) == true }
            .flatMap { n -> n.children.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
        screen.settleUntil { titles().first() in focused() }
        assertTrue(focused().toString(), titles().first() in focused())
    }
}
