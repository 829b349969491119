/*
 * Checks the Activity screen by comparing what it draws with what the repository returns.
 * openActivity registers a fresh user through the repository before the activity starts, waits for
 * the home list and navigates straight to profile/activity. points() reads the balance from the
 * repository before and after each action. The ad test moves the main looper's clock forward
 * before the close button may be used.
 */
package com.jalbemex

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Backend
import unnamed.ClickHandlerKt
import unnamed.MovieRepository
import unnamed.shownNavController
import java.time.Duration

/** Profile → Activity (profile/activity), signed in as a new user: points, history, leaderboard, points for an ad. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ActivityTest {
    /**
     * A getter, so every use fetches the repository from the running backend's services.
     */
    private val repository get() = Backend.services().movieRepository.get() as MovieRepository

    private fun openActivity(): AppScreen {
        Backend.start()
        val id = System.nanoTime()
        // Registering before the activity is built means the app starts with this user signed in.
        runBlocking { repository.register("user$id", "user$id@example.com", "secret123") }
        val screen = AppScreen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        screen.settleUntil { "Новинки" in screen.texts() }
        shownNavController!!.navigate("profile/activity")
        screen.settleUntil { "Смотреть рекламу" in screen.texts() }
        return screen
    }

    private fun points() = runBlocking { repository.getUserPoints().points }

    @Test
    fun showsThePointsTheHistoryAndTheLeaderboard() {
        val screen = openActivity()
        val texts = screen.texts()
        // The balance must appear on screen in the form formatPoints gives.
        assertTrue(texts.toString(), ClickHandlerKt.formatPoints(points()) in texts)
        val history = runBlocking { repository.getPointTransactions(1, 20) }.items
        assertTrue(history.isNotEmpty())
        // The first history entry's amount must be shown with a plus sign, next to the daily visit
        // label.
        assertTrue(texts.toString(), "Ежедневный визит" in texts && "+${history.first().amount}" in texts)
        screen.click("Рейтинг")
        val leaders = runBlocking { repository.getLeaderboard() }
        // The leaderboard tab loads its data separately, so the test waits for the leader's name.
        screen.settleUntil { leaders[0].name in screen.texts() }
        // The first three stand on the podium with their places, the leader's points under the name.
        val shown = screen.texts()
        assertTrue(shown.toString(), leaders.take(3).all { it.name in shown } && listOf("1", "2", "3").all { it in shown })
        assertTrue(shown.toString(), ClickHandlerKt.formatPoints(leaders[0].points) in shown)
    }

    @Test
    fun watchingTheAdToItsEndClaimsItsPointsOnce() {
        val screen = openActivity()
        val before = points()
        screen.click("Смотреть рекламу")
        screen.settleUntil { screen.texts().any { it.startsWith("Реклама ·") } }
        // The ad is the stand-in's ad code, in the page the app wraps it in.
        val ad = screen.roots().firstNotNullOf { findWebView(it as View) }
        assertTrue(shadowOf(ad).lastLoadDataWithBaseURL.data.contains("class=\"ad-slot\""))
        // The close button must be absent while the ad is still running.
        assertTrue("Закрыть и получить баллы" !in screen.texts())
        // The app's clock advances fifteen seconds, one second at a time with settling in between,
        // after which the close button must be there.
        repeat(15) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); screen.settle(2) }
        screen.click("Закрыть и получить баллы")
        // One claim adds exactly 5 points: a balance of 120 before must read 125 on screen and in
        // the repository.
        screen.settleUntil { ClickHandlerKt.formatPoints(before + 5) in screen.texts() }
        assertEquals(before + 5, points())
        assertTrue(screen.texts().toString(), "Просмотр 2 из 10 сегодня" in screen.texts())
    }

    @Test
    fun pastTheDailyLimitTheMessageShowsAndNothingIsClaimed() {
        val screen = openActivity()
        // Ten claims made directly through the repository use up the day's allowance of ten, so
        // opening the ad must show the limit message instead.
        runBlocking { repeat(10) { repository.claimAdViewPoints() } }
        val before = points()
        screen.click("Смотреть рекламу")
        screen.settleUntil { "Дневной лимит просмотров рекламы исчерпан" in screen.texts() }
        assertTrue(screen.texts().toString(), "Дневной лимит просмотров рекламы исчерпан" in screen.texts())
        assertTrue(screen.texts().none { it.startsWith("Реклама ·") })
        assertEquals(before, points())
    }

    @Test
    fun signedOutItAsksForTheSignIn() {
        // No user is registered here, so the screen asks for a sign-in and its button leads to
        // login.
        Backend.start()
        val screen = AppScreen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        screen.settleUntil { "Новинки" in screen.texts() }
        shownNavController!!.navigate("profile/activity")
        screen.settleUntil { "Войдите в аккаунт, чтобы продолжить" in screen.texts() }
        screen.click("Войти")
        assertEquals("login", shownNavController!!.currentDestination?.route)
    }

    /**
     * Depth-first search returning the first WebView in the view tree, or null when there is none.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
