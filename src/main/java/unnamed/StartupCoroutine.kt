/*
 * Runs the owner's two startup steps, then a preferences edit, one after another, each in its own
 * switch to the background dispatcher.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun startupCoroutine(owner: StartupOwner) {
    withContext(DispatcherHolder.background) { owner.first() }
    withContext(DispatcherHolder.background) { owner.second() }
    withContext(DispatcherHolder.background) { startupContextCoroutine(owner) }
}

suspend fun startupContextCoroutine(owner: StartupOwner) {
    val context = owner.settings.context
    editPreferences(context.dataStore, PreferencesUpdate(2, 3, null))
}
