/*
 * Drives MainActivity under Robolectric against the shared backend stub and checks the TV tab. The
 * channel list in TvChannelsViewModel and the texts on screen must agree as a category chip and a
 * search narrow the list. Picking a channel must load its stream into a player, and a geo-blocked
 * channel must show the region message and no player.
 */
package com.jalbemex

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.media3.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.Backend
import unnamed.TvChannelsViewModel
import unnamed.shownNavController

/** The TV tab from MainActivity against the backend stand-in: channels, category chips, search, playing a channel. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TvChannelsTest {
    /**
     * The backend is started before the activity is built, so the app's base URLs already point at
     * it. The last wait needs both a loaded list and a count label that matches the filtered list,
     * so the screen has caught up with the state.
     */
    private fun tv(): AppScreen {
        Backend.start()
        val screen = AppScreen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        screen.settleUntil(20000) { "ТВ" in screen.texts() }
        screen.click("ТВ")
        screen.settleUntil(20000) { state().allChannels.isNotEmpty() && "Каналов: ${state().channels.size}" in screen.texts() }
        return screen
    }

    /**
     * Scoped to the tv back stack entry, so this is the same view model instance the tab uses. It
     * works only once tv() has shown that destination.
     */
    private fun state() = ViewModelProvider(shownNavController!!.getBackStackEntry("tv"))[TvChannelsViewModel::class.java].state.value

    private fun names() = state().channels.map { it.label() }

    /**
     * Searches depth-first and returns the first PlayerView in child order, or null when there is
     * none.
     */
    private fun playerView(v: View): PlayerView? = when (v) {
        is PlayerView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { playerView(v.getChildAt(it)) }
        else -> null
    }

    private fun AppScreen.player() = playerView(activity.window.decorView)?.player

    @Test
    fun aCategoryAndASearchNarrowTheChannelsAndSelectingOnePlaysIt() {
        val screen = tv()
        // Every channel with a stream (the seed's one without is dropped), each shown.
        assertEquals(11, names().size)
        assertTrue(screen.texts().toString(), "Каналов: 11" in screen.texts() && names().first() in screen.texts())
        screen.click("Новости")
        assertEquals(setOf("Первый Северный", "Meridian News"), names().toSet())
        assertTrue("Каналов: 2" in screen.texts())
        screen.click("Meridian News", after = "Каналов: 2")
        screen.settleUntil(20000) { screen.player()?.currentMediaItem != null }
        val player = screen.player()!!
        assertEquals(state().selectedChannel!!.streamUrl(), player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
        // Going back to all categories first makes the search run over every channel, not only the
        // news ones.
        screen.click("Все")
        screen.type("Поиск канала", "ARENA")
        assertEquals(listOf("Arena Extra"), names())
    }

    @Test
    fun aGeoBlockedChannelShowsTheMessageAndNoPlayer() {
        val screen = tv()
        screen.type("Поиск канала", "arena")
        screen.click("Arena Extra", after = "Каналов: 1")
        screen.settleUntil(20000) { "Недоступно в вашем регионе" in screen.texts() }
        assertTrue(screen.texts().toString(), "Недоступно в вашем регионе" in screen.texts())
        // Null means either no PlayerView in the tree or one without a player.
        assertNull(screen.player())
    }
}
