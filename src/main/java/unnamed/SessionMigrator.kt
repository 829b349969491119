package unnamed

import android.content.Context
import androidx.core.content.edit
import androidx.datastore.preferences.core.edit as editPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.jalbemex.core.data.dto.UserProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Session storage: reads/writes auth token and profile in encrypted preferences.
 *
 * Legacy path: a token and profile found in the DataStore Preferences store are copied over
 * once, then "auth.preferences_pb" is cleared and the migration is marked as done.
 */
class SessionMigrator(
    val context: Context,
    val json: Json,
) {
    val prefs = MasterKey.Builder(context)
        .apply { setKeyScheme(MasterKey.KeyScheme.AES256_GCM) }
        .run {
            EncryptedSharedPreferences.create(
                context, "auth_encrypted", build(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
            )
        }

    /**
     * Filled synchronously from the encrypted store; a later migration may overwrite both values.
     */
    val tokenFlow = MutableStateFlow<String?>(readStoredToken())
    val token: StateFlow<String?> = tokenFlow.asStateFlow()
    val profileFlow = MutableStateFlow<UserProfile?>(readStoredProfile())
    val profile: StateFlow<UserProfile?> = profileFlow.asStateFlow()

    init {
        // The constructor does not wait for the migration.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { migrateLegacy() }
    }

    suspend fun migrateLegacy() {
        // Once this flag is set, the legacy store is never read again.
        if (prefs.getBoolean("legacy_migrated", false)) return
        val jwtKey = stringPreferencesKey("jwt")
        val profileKey = stringPreferencesKey("profile")
        // A failed read counts as no legacy data, so the flag is set without copying anything.
        val legacy = runCatching { context.legacyAuthDataStore.data.first() }.getOrNull()
        if (legacy == null) {
            prefs.edit { putBoolean("legacy_migrated", true) }
            return
        }
        val token = legacy[jwtKey]
        val profileJson = legacy[profileKey]
        // A blank legacy token is skipped, and any stored token is kept.
        if (!token.isNullOrBlank()) {
            prefs.edit { putString("jwt", token) }
            tokenFlow.value = token
        }
        if (!profileJson.isNullOrBlank()) {
            val profile = runCatching {
                json.decodeFromString(UserProfile.serializer(), profileJson)
            }.getOrNull()
            if (profile != null) {
                saveProfile(profile)
            }
        }

        try {
            // A failed clear returns before the flag is set, so the migration runs again next time.
            context.legacyAuthDataStore.editPreferences { it.clear() }
        } catch (_: Throwable) {
            return
        }
        prefs.edit { putBoolean("legacy_migrated", true) }
    }

    fun readStoredProfile(): UserProfile? {
        // Missing or whitespace-only text yields null, and so does invalid JSON.
        val raw = prefs.getString("profile", null)?.trim().orEmpty()
        if (raw.isEmpty()) return null
        return runCatching { json.decodeFromString(UserProfile.serializer(), raw) }.getOrNull()
    }

    fun readStoredToken(): String? =
        prefs.getString("jwt", null)?.takeIf { it.isNotBlank() }

    /** Persists the profile in the same encrypted store as the token and publishes it. */
    fun saveProfile(profile: UserProfile) {
        val raw = json.encodeToString(UserProfile.serializer(), profile)
        prefs.edit { putString("profile", raw) }
        profileFlow.value = profile
    }

}

/** The store of sessions before the encrypted one ("auth.preferences_pb"), read once by the migration. */
val Context.legacyAuthDataStore by preferencesDataStore("auth")
