/*
 * Tests the program as a person starts it: launch starts the backend and sets up MainActivity, and
 * start also waits for the home feed. Checks read the current route from shownNavController and
 * the home state from the MoviesViewModel bound to the "home" back-stack entry, so they test what
 * the screen holds, not only what it shows.
 */
package com.jalbemex

import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import unnamed.Backend
import unnamed.MoviesViewModel
import unnamed.shownNavController

/** The program as a person starts it: MainActivity with TelegidApplication, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainActivityTest {
    private var controller: ActivityController<MainActivity>? = null

    private fun launch(): AppScreen {
        Backend.start()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return AppScreen(controller!!.get())
    }

    /**
     * The "Новинки" heading showing is taken as the home feed having loaded.
     */
    private fun start(): AppScreen = launch().also { screen -> screen.settleUntil { "Новинки" in screen.texts() } }



    private fun route() = shownNavController?.currentDestination?.route

    /**
     * getBackStackEntry throws unless "home" is on the back stack, so this is only called while it
     * is.
     */
    private fun homeViewModel() = ViewModelProvider(shownNavController!!.getBackStackEntry("home"))[MoviesViewModel::class.java]

    @Test
    fun startsWithTheHomeFeedAndTheBottomBar() {
        val screen = start()
        val texts = screen.texts()
        assertEquals("home", route())
        // The five bottom bar tabs must all be on screen.
        assertTrue(texts.toString(), listOf("Главная", "Каталог", "ТВ", "Избранное", "Профиль").all { it in texts })
        assertTrue(texts.toString(), listOf("Рекомендуем", "Новинки").all { it in texts })
        // The first new release of the loaded page must be among the shown texts.
        val newest = homeViewModel().state.value.newReleases!!.items.first()
        assertTrue(texts.toString(), newest.title in texts)
    }

    @Test
    fun tabClickOpensItsRoute() {
        val screen = start()
        screen.click("ТВ")
        assertEquals("tv", route())
        // The TV screen is waited for by its count label before leaving it.
        screen.settleUntil { screen.texts().any { it.startsWith("Каналов:") } }
        screen.click("Главная")
        assertEquals("home", route())
    }

    @Test
    fun theTopBarButtonsOpenWhatTheyName() {
        val screen = start()
        for ((button, route) in listOf("Обновление приложения" to "app/update", "Настройки" to "app/settings", "Профиль" to "profile")) {
            // A dialog offering "Позже" would come first in node order and sit over the screen, so
            // it is dismissed before each button is looked up.
            if ("Позже" in screen.texts()) screen.click("Позже")
            screen.settleUntil { button in screen.texts() }
            screen.click(button)
            // The message argument is the button's name, so a failure says which button went
            // wrong.
            assertEquals(button, route, route())
            // Back to home without popping it, so every button starts from the same screen.
            shownNavController!!.popBackStack("home", false)
            screen.settle()
        }
    }

    @Test
    fun seeAllOpensTheStudios() {
        val screen = start()
        screen.scrollTo("Студии")
        // Rows above may still load and push the section down: it is scrolled to again until its "Все" shows.
        screen.settleUntil { screen.scrollTo("Студии"); screen.texts().let { it.indexOf("Студии") >= 0 && it.drop(it.indexOf("Студии")).contains("Все") } }
        // after picks the "Все" of the studios section, not the first section's.
        screen.click("Все", after = "Студии")
        assertEquals("home/studios", route())
        screen.settleUntil { screen.texts().any { it.startsWith("Тайтлов:") } }
        assertTrue(screen.texts().any { it.startsWith("Тайтлов:") })
    }

    @Test
    fun scrollingASectionToItsEndLoadsItsNextPage() {
        val screen = start()
        // A snapshot of page 1; its items are compared with the list after paging.
        val first = homeViewModel().state.value.newReleases!!
        assertEquals(1, first.page)
        screen.settleUntil { first.items.first().title in screen.texts() }
        // The row holding the first title scrolls horizontally, as AppScreen.scroll picks that
        // axis.
        screen.scroll(first.items.first().title, 20000f)
        screen.settleUntil { homeViewModel().state.value.newReleases!!.page == 2 }
        assertEquals(2, homeViewModel().state.value.newReleases!!.page)
        assertTrue(homeViewModel().state.value.newReleases!!.items.size > first.items.size)
    }

    @Test
    fun aFailedLoadShowsRetryAndRetryLoads() {
        // Withdrawn before launch, so the first load fails; the finally restores it even when an
        // assertion fails, so later tests find the route in place.
        Backend.withdraw("catalog/countries")
        try {
            val screen = launch()
            screen.settleUntil { "Повторить" in screen.texts() }
            assertTrue(screen.texts().toString(), "Повторить" in screen.texts())
            Backend.restore("catalog/countries")
            screen.click("Повторить")
            screen.settleUntil { "Новинки" in screen.texts() }
            assertTrue("Новинки" in screen.texts())
        } finally {
            Backend.restore("catalog/countries")
        }
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-television")
    fun onTvDownMovesToTheNextRowAndOkOpensTheFocusedCard() {
        // The window starts in touch mode (as run-app's); the keys come through the activity, and the first leaves it.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val screen = start()
        // Texts of the first focused node and all its descendants, depth-first; empty when nothing
        // is focused.
        fun focused(): List<String> {
            fun texts(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)
            return screen.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }?.let(::texts).orEmpty()
        }
        val first = homeViewModel().state.value.gallery.first()
        // Initial focus must land on the first gallery card.
        screen.settleUntil { focused() == listOf(first.title) }
        screen.press(KeyEvent.KEYCODE_DPAD_DOWN)
        // A card of the next row, Новинки: a movie card, with its rating under the title.
        val card = focused()
        val movie = homeViewModel().state.value.newReleases!!.items.firstOrNull { it.title == card.first() }
        // The "★" line marks a movie card's rating, which a gallery card is not required to show.
        assertTrue(card.toString(), movie != null && card.any { it.startsWith("★") })
        // OK on the remote, which opens the focused card.
        screen.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals("movie/{id}", route())
        assertEquals(movie!!.id, shownNavController!!.currentBackStackEntry!!.arguments!!.getInt("id"))
    }
}
