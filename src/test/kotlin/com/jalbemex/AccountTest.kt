/*
 * Drives the account screens end to end through the UI under Robolectric, and each test starts
 * from a guest profile prepared by profileTab. Helpers type into labelled fields and click visible
 * texts. route() reads the destination of the shown navigation controller to check where each
 * action lands. Emails carry System.nanoTime, so registrations stay unique in a store that other
 * tests in the same JVM may already have filled.
 */
package com.jalbemex

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import unnamed.AppConfig
import unnamed.Backend
import unnamed.LocalDataSource
import unnamed.MovieRepository
import unnamed.SessionMigrator
import unnamed.SettingsViewModel
import unnamed.shownNavController

/** Sign-in, sign-up, saved accounts, sign-out and the profile editor, from the Profile tab against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AccountTest {
    private var controller: ActivityController<MainActivity>? = null

    /**
     * Order matters: the backend starts before the activity, the home list must appear, the update
     * prompt is dismissed, and only then is the Profile tab opened.
     */
    private fun profileTab(): AppScreen {
        Backend.start()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = AppScreen(controller!!.get())
        screen.settleUntil { "Новинки" in screen.texts() }
        // The stand-in offers a newer release: its reminder is put off, as a person would.
        screen.settleUntil(3000) { "Доступно обновление" in screen.texts() }
        // The prompt may not appear within the three seconds, so it is dismissed only when it is
        // shown.
        if ("Доступно обновление" in screen.texts()) screen.click("Позже")
        // after = "Избранное" picks the "Профиль" text found after "Избранное" rather than the
        // first match on screen.
        screen.click("Профиль", after = "Избранное")
        screen.settleUntil { route() == "profile" }
        // Another test may have left a session in this JVM's store: start as a guest.
        screen.settleUntil(2000) { "Выйти из аккаунта" in screen.texts() }
        // Waiting for "Гость" afterwards confirms the guest state before any test step runs.
        if ("Выйти из аккаунта" in screen.texts()) screen.click("Выйти из аккаунта")
        screen.waitFor("Гость")
        return screen
    }

    private fun route() = shownNavController?.currentDestination?.route

    private fun AppScreen.waitFor(text: String) {
        settleUntil { texts().any { it.contains(text) } }
        // If the wait times out, the assertion fails with the screen dump as its message, showing
        // what was on screen instead.
        assertTrue(dump(), texts().any { it.contains(text) })
    }

    /** Signs up a new account from the guest profile; back on the profile, it shows. */
    private fun AppScreen.register(name: String, email: String, password: String) {
        click("Регистрация")
        assertEquals("register", route())
        type("Имя", name)
        type("Email", email)
        type("Пароль", password)
        // The "Регистрация" after the password field submits the form; the earlier one only opened
        // it.
        click("Регистрация", after = "Пароль")
        // The new email showing on the profile proves that the account was created and signed in.
        waitFor(email)
        settleUntil { route() == "profile" }
        assertEquals("profile", route())
    }

    @Test
    fun registerSignOutAndSignInAgainFromTheSavedAccount() {
        val screen = profileTab()
        val email = "saved${System.nanoTime()}@example.com"
        screen.register("Saved User", email, "secret123")
        screen.click("Выйти из аккаунта")
        screen.waitFor("Гость")
        screen.click("Войти")
        assertEquals("login", route())
        // The account signed in on this device is offered; picking it signs in with its password.
        screen.click("Saved User · $email")
        screen.waitFor("Выйти из аккаунта")
        assertEquals("profile", route())
        assertTrue(screen.texts().contains("Saved User"))
    }

    @Test
    fun wrongPasswordShowsTheErrorAndKeepsTheForm() {
        val screen = profileTab()
        screen.click("Войти")
        // The demo address with a wrong password must fail and leave the route on login.
        screen.type("Email", "demo@example.com")
        screen.type("Пароль", "not-the-password")
        screen.click("Войти", after = "Пароль")
        screen.waitFor("Неверный email или пароль")
        assertEquals("login", route())
    }

    @Test
    fun editNameAndAbout() {
        val screen = profileTab()
        screen.register("Before Edit", "edit${System.nanoTime()}@example.com", "secret123")
        // Tapping the name on the profile opens the editor at profile/edit.
        screen.click("Before Edit")
        assertEquals("profile/edit", route())
        screen.type("Имя", "After Edit")
        screen.type("Описание", "Смотрю фантастику")
        screen.click("Сохранить")
        screen.settleUntil { route() == "profile" }
        screen.waitFor("Смотрю фантастику")
        assertTrue(screen.texts().contains("After Edit"))
    }

    @Test
    fun changedPasswordSignsInAndTheOldOneNoLonger() {
        val screen = profileTab()
        val email = "pass${System.nanoTime()}@example.com"
        screen.register("Pass User", email, "oldpass1")
        // The settings screen's form (PasswordFormContent) drives these members of its view model.
        val services = (screen.activity.application as TelegidApplication).appComponent.serviceModule
        // A separate SettingsViewModel over the app's own services changes the signed-in account's
        // password without opening the settings screen.
        val settings = SettingsViewModel(
            services.appConfig.get() as AppConfig, services.localDataSource.get() as LocalDataSource,
            services.sessionMigrator.get() as SessionMigrator, services.movieRepository.get() as MovieRepository,
        )
        settings.togglePasswordForm()
        settings.onCurrentPasswordChange("oldpass1")
        // "short" has five characters, one below the six-character minimum, so changePassword
        // reports the length error.
        settings.onNewPasswordChange("short")
        settings.changePassword()
        assertEquals("Пароль от 6 символов", settings.passwordForm.value.error)
        settings.onNewPasswordChange("newpass2")
        settings.changePassword()
        // The change completes asynchronously, so the test settles until changed turns true and
        // prints the form state if it never does.
        screen.settleUntil { settings.passwordForm.value.changed }
        assertTrue(settings.passwordForm.value.toString(), settings.passwordForm.value.changed)
        screen.click("Выйти из аккаунта")
        screen.click("Войти")
        screen.type("Email", email)
        // The old password must now be rejected, while the new one, typed over it, signs in.
        screen.type("Пароль", "oldpass1")
        screen.click("Войти", after = "Пароль")
        screen.waitFor("Неверный email или пароль")
        screen.type("Пароль", "newpass2")
        screen.click("Войти", after = "Пароль")
        screen.waitFor("Выйти из аккаунта")
    }
}
