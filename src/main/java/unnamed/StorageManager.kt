/*
 * Lists the app's storage volumes with their space and resolves the download folder from the saved
 * settings. The list always starts with internal storage, so selectedVolume's fallback to the
 * first entry never meets an empty list.
 */
package unnamed

import android.content.Context
import android.os.StatFs
import java.io.File

/** The volumes downloads can go to, the chosen one (StoragePrefs) and the download folder on it. */
class StorageManager(val context: Context, val settings: StoragePrefs) {
    fun volumes(): List<TorrentStorageVolume> {
        // getExternalFilesDirs gives null for a volume that is not available, and those entries
        // are dropped.
        val dirs = listOf(context.filesDir to StorageType.Internal) +
            context.getExternalFilesDirs(null).filterNotNull().map { it to StorageType.External }
        // The index counts internal storage too, so the first external volume is external_1. A
        // StatFs that throws leaves total, used and free at 0.
        return dirs.mapIndexed { i, (dir, kind) ->
            val stat = runCatching { StatFs(dir.path) }.getOrNull()
            val total = stat?.totalBytes ?: 0L
            val free = stat?.availableBytes ?: 0L
            TorrentStorageVolume(if (kind == StorageType.Internal) "internal" else "external_$i", kind, dir, total, total - free, free)
        }
    }

    fun selectedVolume(): TorrentStorageVolume = volumes().let { all -> all.firstOrNull { it.volumeId == settings.volumeId } ?: all.first() }

    /** The download folder on the chosen volume. */
    fun downloadRoot(): File = File(selectedVolume().appFilesDir, settings.folderName)

    /** The download folder on every volume (downloads made before a change of volume stay found). */
    fun getDirectories(): ArrayList<File> = ArrayList(volumes().map { File(it.appFilesDir, settings.folderName) })
}
