/*
 * Exercises the app-settings, cache, update and feedback screens of MainActivity under
 * Robolectric, with no user signed in. Each test starts Backend again and opens its route through
 * shownNavController once the home feed has appeared. Effects are checked past the screen as well:
 * a fresh AppConfig read from the application context, the ResponseCache entries, files in the
 * cache and download folders, and the reports Backend has received. Two-step actions, a click and
 * then the same label under a dialog's question, stand for a confirm dialog.
 */
package com.jalbemex

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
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
import unnamed.ResponseCache
import unnamed.shownNavController
import java.io.File

/** Settings, cache, app update and feedback, from MainActivity against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsTest {
    /**
     * Backend is restarted on each call, so a test that calls open twice gets a new activity and a
     * new Backend, with settings read back from storage.
     */
    private fun open(route: String): AppScreen {
        Backend.start()
        val screen = AppScreen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        screen.settleUntil { "Новинки" in screen.texts() }
        shownNavController!!.navigate(route)
        screen.settle()
        return screen
    }

    private fun services() = Backend.services()
    /**
     * The services' connectivityChecker is cast to ResponseCache, so entries put here are the ones
     * the settings screen clears.
     */
    private fun responseCache() = services().connectivityChecker.get() as ResponseCache

    @Test
    fun settingsChangedOnTheScreenAreKeptAndRead() {
        val screen = open("app/settings")
        screen.click("Кэшировать данные каталога")
        // A new AppConfig reads the stored value, so this checks that the switch was saved, not
        // only shown.
        assertFalse(AppConfig(ApplicationProvider.getApplicationContext()).settings.cacheCatalogData)
        // the catalogue cache no longer keeps answers
        val cache = responseCache()
        cache.clear()
        cache.put(listOf(1), "genres:true")
        // With catalogue caching off, the same put leaves the cache with 0 entries; after the
        // switch is turned back on it keeps 1.
        assertEquals(0, cache.entries.size)
        screen.click("Кэшировать данные каталога")
        cache.put(listOf(1), "genres:true")
        assertEquals(1, cache.entries.size)
        // the performance overlay shows over the screens while its setting is on
        assertFalse("FPS" in screen.texts())
        screen.click("Показатели производительности")
        // A condition that is never true makes this settle for its whole 1500 limit, giving the
        // overlay time to show its figures.
        screen.settleUntil(1500) { false }
        assertTrue(screen.texts().toString(), listOf("FPS", "RAM", "CPU").all { it in screen.texts() })
    }

    @Test
    fun theUpdateReminderShowsOnStartUntilTurnedOffOnTheSettingsScreen() {
        val screen = open("home")
        screen.settleUntil { "Доступно обновление" in screen.texts() }
        assertTrue(screen.texts().toString(), "Доступно обновление" in screen.texts())
        // "Позже" only dismisses this reminder; it takes the settings switch below to stop it on
        // the next start.
        screen.click("Позже")
        shownNavController!!.navigate("app/settings")
        screen.settle()
        screen.click("Напоминать об обновлениях")
        val again = open("home")
        // Waits up to 2000 for the reminder, so its absence below is not just an early look.
        again.settleUntil(2000) { "Доступно обновление" in again.texts() }
        assertFalse(again.texts().toString(), "Доступно обновление" in again.texts())
    }

    @Test
    fun clearingTheCacheEmptiesIt() {
        val screen = open("app/settings")
        // A 5000-byte file in image_cache and one response-cache entry give the clear something on
        // disk and in memory to remove.
        val images = File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, "image_cache").apply { mkdirs() }
        File(images, "poster.bin").writeBytes(ByteArray(5000))
        responseCache().put(listOf(1), "studios:filters:null")
        screen.click("Очистить кэш")
        screen.click("Очистить кэш", after = "Очистить кэш?")
        screen.settleUntil(15000) { "Кэш очищен" in screen.texts() && "Занято: 0 B" in screen.texts() }
        assertTrue(screen.texts().toString(), "Кэш очищен" in screen.texts())
        // Only files are counted, so emptied folders left behind do not fail the test.
        assertEquals(0, images.walkTopDown().count { it.isFile })
        assertEquals(0, responseCache().entries.size)
        assertTrue(screen.texts().toString(), "Занято: 0 B" in screen.texts())
    }

    @Test
    fun theUpdateIsFoundDownloadedAndItsHashChecked() {
        val screen = open("app/update")
        screen.settleUntil { "Доступна новая версия" in screen.texts() }
        screen.click("Скачать")
        // The download is run by the test through DownloadService.run after the click, not by a
        // background service.
        DownloadService.run(screen.activity)
        screen.settleUntil { "Файл загружен, контрольная сумма совпадает" in screen.texts() }
        assertTrue(screen.texts().toString(), "Файл загружен, контрольная сумма совпадает" in screen.texts())
        val apk = File(screen.activity.getExternalFilesDir("Download"), "jalbemex-2.3.0.apk")
        assertTrue(apk.length() > 0)
        // a damaged download is reported and removed
        screen.click("Скачать")
        // The second run is given { it + 1 }, which the test expects to produce a checksum
        // mismatch, its message, and the file's removal.
        DownloadService.run(screen.activity) { it + 1 }
        screen.settleUntil { screen.texts().any { it.startsWith("Контрольная сумма APK не совпадает") } }
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("Контрольная сумма APK не совпадает") })
        assertFalse(apk.exists())
    }

    @Test
    fun feedbackWithAScreenshotReachesTheStandInAndAnEmptyMessageIsRefused() {
        val screen = open("feedback?movieId=7&movieTitle=Лес")
        // Reports are compared as a whole: sending with an empty message must leave them exactly
        // as they were.
        val before = Backend.reports()
        screen.click("Отправить")
        assertTrue(screen.texts().toString(), "Напишите сообщение" in screen.texts())
        assertEquals(before, Backend.reports())
        screen.type("Сообщение", "Нет звука в третьей серии")
        screen.click("Приложить снимок")
        // The 1234-byte size is what the report must carry as screenshot_size.
        val shot = File(screen.activity.cacheDir, "shot.png").apply { writeBytes(ByteArray(1234) { it.toByte() }) }
        val picker = shadowOf(screen.activity).nextStartedActivityForResult
        // The activity started for a result is answered as the picker would, with RESULT_OK and
        // the file's Uri.
        shadowOf(screen.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(shot)))
        screen.settle()
        screen.click("Отправить")
        screen.settleUntil { Backend.reports() != before }
        val reports = Backend.reports()
        // The movie title from the route arrives in the report as "Фильм: Лес", next to the typed
        // message.
        assertTrue(reports, reports.contains("\"title\":\"Фильм: Лес\"") && reports.contains("Нет звука в третьей серии") && reports.contains("\"screenshot_size\":1234"))
        // After a successful send the app returns to the home route.
        screen.settleUntil { shownNavController!!.currentDestination?.route == "home" }
        assertEquals("home", shownNavController!!.currentDestination?.route)
    }
}
