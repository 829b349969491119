/*
 * Keeps a thread-safe in-memory map of cached answers. Values are stored only while the app
 * settings allow caching, and they are read back with an unchecked cast to the type the caller
 * asks for.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Catalogue answers kept in memory for the run, under keys such as "genres:true" or "studios:filters:null".
 * Answers are kept only while the setting "cache catalogue data" is on.
 */
class ResponseCache(val config: AppConfig) {
    @JvmField
    val entries = ConcurrentHashMap<String, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String): T? = entries[key] as T?

    fun put(value: Any, key: String) {
        // When the setting is off, nothing is stored, but entries saved earlier stay until clear
        // runs.
        if (config.settings.cacheCatalogData) entries[key] = value
    }

    fun clear() = entries.clear()
}
