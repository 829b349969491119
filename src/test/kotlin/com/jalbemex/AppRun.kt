/*
 * Runs the app once under Robolectric with native graphics and records what it shows after each
 * scripted step. Between steps it plays the parts of the system that Robolectric leaves out. It
 * starts the services the app asked for, lists posted notifications, reports real disk space and
 * runs the download service. Each record pairs the screen's text dump and notification lines with
 * a screenshot, numbered from 00 for the start.
 */
package com.jalbemex

import android.app.Notification
import android.app.NotificationManager
import android.view.KeyEvent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowStatFs
import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import unnamed.Backend
import unnamed.MovieRepository
import java.time.Duration
import java.io.File

/**
 * Starts the app as a person would (README: ./run-app.sh): MainActivity with TelegidApplication under Robolectric,
 * against the backend stand-in, then takes the steps of -Djalbemex.steps (separated by ";"):
 * `route:home`, `click:Каталог` (or `click:Все@Студии`: the first "Все" after "Студии"), `type:Поиск=текст`, `key:DPAD_DOWN`, `scroll:Новинки=800` (the list holding that
 * text, by pixels), `find:Студии` (scroll the screen's list until the text shows), `wait:500` (the app's clock runs on as long),
 * `login:demo@example.com=demo12345` (sign in through the app's repository).
 * After the start and after each step it writes the screen's text (NN-step.txt) and a picture (NN-step.png) to
 * -Djalbemex.out (default app/target/app-run).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {
    @Test
    fun run() {
        Backend.start()
        // TV=1 ./run-app.sh: an Android TV configuration (uiMode television, 960x540 dp).
        if (System.getProperty("jalbemex.tv").orEmpty().isNotEmpty()) RuntimeEnvironment.setQualifiers("w960dp-h540dp-television")
        val out = File(System.getProperty("jalbemex.out") ?: "target/app-run").apply { mkdirs() }
        val screen = AppScreen(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        screen.settleUntil { screen.texts().size > 5 }
        screen.draw() // images (Coil) start loading once drawn
        Thread.sleep(2000)
        // The predicate never holds, so this settles for the full 1500 ms, giving the first images
        // time to arrive after the real two-second sleep.
        screen.settleUntil(1500) { false }
        // Blank steps are dropped, so a trailing ";" is harmless.
        val steps = System.getProperty("jalbemex.steps").orEmpty().split(';').map(String::trim).filter(String::isNotEmpty)
        // The application supplies the storage directories registered next. Each reports its
        // total, free and usable bytes as 4096-byte blocks, so 64 GiB becomes 16,777,216 blocks.
        val app = RuntimeEnvironment.getApplication()
        // The system's part: StatFs tells the host disk's space for the app's storage volumes (Robolectric's tells 0).
        (listOf(app.filesDir) + app.getExternalFilesDirs(null).filterNotNull()).forEach { ShadowStatFs.registerStats(it, (it.totalSpace / 4096).toInt(), (it.freeSpace / 4096).toInt(), (it.usableSpace / 4096).toInt()) }
        // The system's part: services the app starts are created and started; posted notifications are listed.
        fun startServices() {
            // Drains the queue of started services: each intent's class is created and given one
            // start command, until no started service remains.
            while (true) {
                val intent = shadowOf(app).nextStartedService ?: break
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<android.app.Service>
                Robolectric.buildService(type, intent).create().startCommand(0, 1)
            }
        }
        // Each notification becomes one line: title, text and subtext joined by " | ", then
        // "progress n/max" when a maximum is set, then each action's title.
        fun notifications(): String = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.joinToString("") { n ->
            val e = n.extras
            "[notification] " + listOfNotNull(e.getCharSequence(Notification.EXTRA_TITLE), e.getCharSequence(Notification.EXTRA_TEXT), e.getCharSequence(Notification.EXTRA_SUB_TEXT)).joinToString(" | ") +
                (if (e.getInt(Notification.EXTRA_PROGRESS_MAX) > 0) " | progress " + e.getInt(Notification.EXTRA_PROGRESS) + "/" + e.getInt(Notification.EXTRA_PROGRESS_MAX) else "") +
                n.actions.orEmpty().joinToString("") { " | [action] " + it.title } + "\n"
        }
        fun save(index: Int, name: String) {
            startServices()
            // The name is the two-digit index plus the step, with every run of characters other
            // than letters and digits turned into "_" and the result cut to 40 characters. Step 1,
            // "click:Все@Студии", gives "01-click_Все_Студии".
            val base = "%02d-%s".format(index, name.replace(Regex("[^\\p{L}\\p{N}]+"), "_").take(40))
            File(out, "$base.txt").writeText(screen.dump() + notifications())
            screen.screenshot(File(out, "$base.png"))
            println("== $base\n" + screen.dump() + notifications())
        }
        save(0, "start")
        // Each step is split at its first ":" into kind and argument, so an argument may itself
        // contain ":", and a missing argument becomes "". An unknown kind stops the run with an
        // error.
        steps.forEachIndexed { i, step ->
            val (kind, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            // "key" adds the KEYCODE_ prefix when it is absent, and "scroll" defaults to 800
            // pixels. "wait" both sleeps in real time and moves the main looper's clock by the
            // same amount.
            when (kind) {
                "route" -> unnamed.shownNavController!!.navigate(arg)
                "click" -> arg.split('@', limit = 2).let { screen.click(it[0], it.getOrNull(1)) }
                "type" -> arg.split('=', limit = 2).let { screen.type(it[0], it.getOrElse(1) { "" }) }
                "key" -> screen.press(KeyEvent.keyCodeFromString(if (arg.startsWith("KEYCODE_")) arg else "KEYCODE_$arg"))
                "scroll" -> arg.split('=', limit = 2).let { screen.scroll(it[0], it.getOrElse(1) { "800" }.toFloat()) }
                "find" -> screen.scrollTo(arg)
                "wait" -> { Thread.sleep(arg.toLong()); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(arg.toLong())) }
                // Signs in through the app's repository (the sign-in screen is another issue's): login:email=password
                "login" -> arg.split('=', limit = 2).let { runBlocking { (Backend.services().movieRepository.get() as MovieRepository).login(it[0], it[1]) } }
                else -> error("unknown step $step")
            }
            // After every step the order is fixed: settle, run the download service, settle, start
            // the requested services, settle, then save. This way, work the step set off has shown
            // before the record is taken.
            screen.settleUntil(300) { false }
            DownloadService.run(screen.activity) // the system's download service, which Robolectric lacks
            screen.settleUntil(1200) { false }
            startServices()
            screen.settleUntil(1500) { false }
            save(i + 1, step)
        }
    }
}
