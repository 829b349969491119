/*
 * Tests online viewing through MainActivity under Robolectric: the WebView player on the movie
 * page, saving and resuming watch progress, history, and D-pad handling on a television
 * configuration. A WebView here runs no script, so the tests reach the player through the
 * JavaScript interfaces Robolectric's shadow has recorded and call them directly, as the page's
 * script would. State is checked in three places: the shadow's last loaded page and last evaluated
 * script, the MovieDetailViewModel of the current back-stack entry, and the Backend API. Every
 * test starts Backend again through launch, and sign-in or settings changes must come first for
 * the new activity to pick them up.
 */
package com.jalbemex

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppConfig
import unnamed.Backend
import unnamed.MovieDetailViewModel
import unnamed.MovieRepository
import unnamed.PlayerJsBridge
import unnamed.DpadBridge
import unnamed.InitialValue
import unnamed.TvPlayerBridge
import unnamed.VideoPlayerUi
import unnamed.isPlayerFocused
import unnamed.shownNavController

/** Watching online: the web player from the movie page, watch progress and history, the TV remote. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PlayerTest {
    /**
     * Signs in through the repository alone, without the UI; tests call it before launch.
     */
    private fun signIn(email: String, password: String) = runBlocking {
        (Backend.services().movieRepository.get() as MovieRepository).login(email, password)
    }

    private fun launch(): AppScreen {
        Backend.start()
        // The stand-in offers a newer release: no reminder of it over these screens (the setting).
        (Backend.services().appConfig.get() as AppConfig).store.update { it.copy(remindAboutUpdates = false) }
        val screen = AppScreen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        screen.settleUntil(15000) { "Новинки" in screen.texts() }
        return screen
    }

    private fun route() = shownNavController?.currentDestination?.route

    /** The texts under the focused node. */
    private fun AppScreen.focused(): List<String> {
        // Uses the first node whose Focused property is true; an empty list means nothing has
        // focus yet, which the TV tests wait on.
        val node = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: return emptyList()
        fun texts(n: SemanticsNode): List<String> =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)
        return texts(node)
    }

    /**
     * With the entry as owner, ViewModelProvider returns the model already held by the shown movie
     * page, so its state is the screen's own state.
     */
    private fun page() = ViewModelProvider(shownNavController!!.currentBackStackEntry!!)[MovieDetailViewModel::class.java]

    /** Opens the page of a movie and waits until its player's WebView has loaded a page. */
    private fun openMovie(screen: AppScreen, id: Int): WebView {
        shownNavController!!.navigate("movie/$id")
        // Robolectric's shadow records the last loadDataWithBaseURL call; until that is non-null
        // the player page has not been loaded.
        screen.settleUntil(15000) { webView(screen)?.let { shadowOf(it).lastLoadDataWithBaseURL } != null }
        return webView(screen)!!
    }

    private fun webView(screen: AppScreen): WebView? {
        // A depth-first search from the decor view that returns the first WebView found, or null
        // if there is none.
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(screen.activity.window.decorView)
    }

    @Test
    fun watchLoadsThePlayerPageOfTheChosenTranslation() {
        val screen = launch()
        val webView = openMovie(screen, 1)
        val state = page().state.value
        val translation = state.selectedTranslation!!
        // The player page frames the embed of the translation, from the player host (the stand-in).
        val url = state.detail!!.playerIframeUrl(translation, null, null)!!
        assertTrue(url, url.startsWith(Backend.url + "player/embed/1") && "translation=${translation.id}" in url)
        val page = shadowOf(webView).lastLoadDataWithBaseURL
        assertEquals(Backend.url + "player/", page.baseUrl)
        // Inside the loaded HTML each & of the URL is written as &amp;, for example
        // "?a=1&translation=2" appears as "?a=1&amp;translation=2".
        assertTrue(page.data, "src=\"" + url.replace("&", "&amp;") + "\"" in page.data)
        // An episode of a series: its own embed.
        shownNavController!!.navigate("movie/32")
        screen.settleUntil { "Серия 2" in screen.texts() }
        screen.click("Серия 2")
        // The WebView is looked up again on each check rather than reusing the one found for movie
        // 1.
        screen.settleUntil { "episode=2" in shadowOf(webView(screen)!!).lastLoadDataWithBaseURL.data }
        assertTrue("season=${page().state.value.selectedSeason}&amp;episode=2" in shadowOf(webView(screen)!!).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun aProgressSnapshotFromTheBridgeIsSavedAndThePageThenOffersToResume() {
        signIn("ivan@example.com", "ivan12345")
        val screen = launch()
        val bridge = shadowOf(openMovie(screen, 3)).getJavascriptInterface("StromTvPlayer") as PlayerJsBridge
        // A save request is made first and allowed to settle; the snapshot that follows is the one
        // expected to be stored.
        bridge.onProgressSave()
        screen.settle()
        // 754 seconds is 12 min 34 s, which is why the resume prompt below is expected to show a
        // text starting with "12:34".
        bridge.onProgressSnapshot("{\"position_sec\":754,\"duration_sec\":5400}")
        val api = (Backend.services().movieRepository.get() as MovieRepository).api
        // Polls the API until the saved position reads 754, since saving completes after the
        // bridge call returns.
        screen.settleUntil { runBlocking { api.getWatchProgress(3).data?.progress?.positionSec } == 754 }
        assertEquals(754, runBlocking { api.getWatchProgress(3).data?.progress?.positionSec })
        shownNavController!!.popBackStack()
        shownNavController!!.navigate("movie/3")
        screen.settleUntil { "Продолжить просмотр?" in screen.texts() }
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("12:34") })
        screen.click("Продолжить")
        // Choosing to continue sets the page's start position to the saved 754 seconds and closes
        // the prompt.
        assertEquals(754L, page().state.value.playerStartPositionSeconds)
        assertFalse("Продолжить просмотр?" in screen.texts())
    }

    @Test
    fun withSaveWatchProgressOffNothingIsSaved() {
        signIn("maria@example.com", "maria12345")
        (Backend.services().appConfig.get() as AppConfig).store.update { it.copy(saveWatchProgress = false) }
        val screen = launch()
        val bridge = shadowOf(openMovie(screen, 5)).getJavascriptInterface("StromTvPlayer") as PlayerJsBridge
        bridge.onProgressSave()
        screen.settle()
        bridge.onProgressSnapshot("{\"position_sec\":754}")
        val api = (Backend.services().movieRepository.get() as MovieRepository).api
        // Gives a save up to 2000 to appear, so the null check below cannot pass merely by running
        // before the save completes.
        screen.settleUntil(2000) { runBlocking { api.getWatchProgress(5).data?.progress } != null }
        assertEquals(null, runBlocking { api.getWatchProgress(5).data?.progress })
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-television")
    fun onTvTheDpadMovesFocus() {
        val screen = launch()
        // On the television configuration focus must land on something before the D-pad can be
        // tried.
        screen.settleUntil(15000) { screen.focused().isNotEmpty() }
        val first = screen.focused()
        screen.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        val second = screen.focused()
        // The message shows both focus texts; RIGHT must move focus to a different labelled node
        // and LEFT must then bring back the first.
        assertTrue("$first -> $second", second.isNotEmpty() && second != first)
        screen.press(KeyEvent.KEYCODE_DPAD_LEFT)
        assertEquals(first, screen.focused())
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-television")
    fun onTvOkEntersThePlayerAndBackLeavesIt() {
        val screen = launch()
        val webView = openMovie(screen, 1)
        // The page has loaded and its D-pad script reports ready (a WebView under test runs no script).
        shadowOf(webView).webViewClient.onPageFinished(webView, Backend.url + "player/")
        (shadowOf(webView).getJavascriptInterface("StromTvDpad") as DpadBridge).report("{\"op\":\"inject\",\"status\":\"ok\"}")
        // The hint is waited on first, since it may already show before any key is pressed.
        screen.settleUntil { VideoPlayerUi.shouldShowTvHint(InitialValue.controller) }
        // Without auto-play nothing takes focus by itself: the remote brings it to the player (UP from the page
        // below it, DOWN from the reload button above it).
        repeat(6) { i ->
            if (!VideoPlayerUi.shouldShowTvHint(InitialValue.controller)) screen.press(if (i == 0) KeyEvent.KEYCODE_DPAD_UP else KeyEvent.KEYCODE_DPAD_DOWN)
            // Each press is followed by a short wait; once the hint shows, no further keys are
            // pressed, so the loop ends after at most six presses.
            screen.settleUntil(2000) { VideoPlayerUi.shouldShowTvHint(InitialValue.controller) }
        }
        val controller = InitialValue.controller!!
        assertTrue(screen.dump(), VideoPlayerUi.shouldShowTvHint(controller))
        // CENTER on the hinted player is what moves focus into it.
        screen.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(controller.isPlayerFocused())
        // Only the key-down is sent here: the page is asked through the shadow's last evaluated
        // script before the key-up arrives.
        screen.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // The page is asked first; it used the press for nothing of its own.
        assertEquals(TvPlayerBridge.backHandlerScript, shadowOf(webView).lastEvaluatedJavascript)
        // The callback answers with the JSON string "none", and the key-up that follows then takes
        // focus out of the player.
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue("\"none\"")
        screen.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        screen.settleUntil { !controller.isPlayerFocused() }
        assertFalse(controller.isPlayerFocused())
        // The route is still the movie page, so BACK left the player without leaving the page.
        assertEquals("movie/{id}", route())
    }

    @Test
    fun historyListsTheWatchedTitleAndRemovingItEmptiesTheList() {
        // This account's history on Backend already holds the title expected below.
        signIn("anna@example.com", "anna12345")
        val screen = launch()
        shownNavController!!.navigate("profile/watch-history")
        screen.settleUntil { "Гавань маленьких огней" in screen.texts() }
        assertEquals("profile/watch-history", route())
        assertTrue(screen.texts().toString(), "Гавань маленьких огней" in screen.texts())
        // The assertions follow the click with no settle call, so the title has to be gone and the
        // empty-history text shown straight after it.
        screen.click("Удалить из истории")
        assertFalse("Гавань маленьких огней" in screen.texts())
        assertTrue(screen.texts().toString(), "История просмотров пуста" in screen.texts())
    }
}
