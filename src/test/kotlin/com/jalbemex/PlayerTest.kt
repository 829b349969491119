package com.jalbemex

import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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

/** Watching online: the web player from the movie page, watch progress and history, the TV remote. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PlayerTest {
    private fun signIn(email: String, password: String) = runBlocking {
        (Backend.services().movieRepository.get() as MovieRepository).login(email, password)
    }

    private fun launch(): AppScreen {
        Backend.start()
        val screen = AppScreen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        screen.settleUntil { "Новинки" in screen.texts() }
        return screen
    }

    private fun route() = shownNavController?.currentDestination?.route

    /** The texts under the focused node. */
    private fun AppScreen.focused(): List<String> {
        val node = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: return emptyList()
        fun texts(n: SemanticsNode): List<String> =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)
        return texts(node)
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-television")
    fun onTvTheDpadMovesFocus() {
        val screen = launch()
        screen.settleUntil { screen.focused().isNotEmpty() }
        val first = screen.focused()
        screen.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        val second = screen.focused()
        assertTrue("$first -> $second", second.isNotEmpty() && second != first)
        screen.press(KeyEvent.KEYCODE_DPAD_LEFT)
        assertEquals(first, screen.focused())
    }

    @Test
    fun historyListsTheWatchedTitleAndRemovingItEmptiesTheList() {
        signIn("anna@example.com", "anna12345")
        val screen = launch()
        shownNavController!!.navigate("profile/watch-history")
        screen.settleUntil { "Гавань маленьких огней" in screen.texts() }
        assertEquals("profile/watch-history", route())
        assertTrue(screen.texts().toString(), "Гавань маленьких огней" in screen.texts())
        screen.click("Удалить из истории")
        assertFalse("Гавань маленьких огней" in screen.texts())
        assertTrue(screen.texts().toString(), "История просмотров пуста" in screen.texts())
    }
}
