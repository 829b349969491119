/*
 * Checks the backend for a release newer than this build, downloads its APK with DownloadManager
 * and checks the finished file, reporting every step through one UpdateStatus flow; a separate
 * view model drives the start-up reminder. AppUpdater registers a completion receiver and calls
 * check() when it is created. download() stores the download id and the release's hash, and the
 * receiver runs verify() off the main thread only for that id. verify() reads the download's row,
 * finds the local file, compares its SHA-256 through FileHashes, clears the pending fields and
 * publishes a message or an error.
 */
package unnamed

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbemex.R
import com.jalbemex.core.data.dto.AppReleaseInfo
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The update screen's state: the check, the release found, the download and its verification. */
data class UpdateStatus(
    @JvmField val isChecking: Boolean = false,
    @JvmField val checkFinished: Boolean = false,
    @JvmField val updateAvailable: Boolean = false,
    @JvmField val release: AppReleaseInfo? = null,
    @JvmField val error: String? = null,
    @JvmField val message: String? = null,
    @JvmField val isDownloading: Boolean = false,
)

/** The outcome of checking a finished download: the file, or why it can't be installed. */
data class VerifyResult(@JvmField val success: Boolean, @JvmField val error: String?, @JvmField val file: File?)

/** SHA-256 of a file against the hash the release names (hex, any case). */
object FileHashes {
    @JvmStatic
    fun matches(file: File, expected: String): Boolean {
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            // Reads the file in 8 KB chunks so a large APK is hashed without being loaded whole;
            // read returns -1 at the end of the file, which ends the loop.
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // Each digest byte becomes two lowercase hex digits, so the 32-byte SHA-256 gives 64
        // characters; the case-insensitive comparison also accepts an uppercase hash.
        return digest.digest().joinToString("") { "%02x".format(it) }.equals(expected, ignoreCase = true)
    }
}

/** The release APK through Android's DownloadManager. */
class ApkDownloader(@JvmField val context: Context) {
    /**
     * Returns the DownloadManager id, which AppUpdater keeps to pick this download's completion
     * broadcast out of all others; the file goes to the app's external Downloads folder under the
     * release's file name.
     */
    fun enqueue(release: AppReleaseInfo): Long {
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(Uri.parse(release.downloadUrl))
            .setTitle(release.fileName)
            .setMimeType("application/vnd.android.package-archive")
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, release.fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        return manager.enqueue(request)
    }

    companion object {
        /**
         * Looks the column up by name on every call; the caller must already have moved the cursor
         * to a row.
         */
        @JvmStatic
        fun readInt(cursor: Cursor, column: String): Int = cursor.getInt(cursor.getColumnIndex(column))
    }
}

/**
 * The app update screen (app/update): asks the backend for a newer release than this build,
 * downloads its APK and checks the file against the release's SHA-256 when the download completes.
 */
class AppUpdater(@JvmField val context: Context, private val repository: MovieRepository) : ViewModel() {
    /**
     * Every change goes through update with copy, so the fields a change does not name keep their
     * values.
     */
    @JvmField val state = MutableStateFlow(UpdateStatus())
    @JvmField val downloads = ApkDownloader(context)
    /**
     * Set together by download() and cleared together at the end of verify(); while
     * pendingDownload is null, no completion broadcast matches.
     */
    @JvmField var expectedHash: String? = null
    @JvmField var pendingDownload: Long? = null

    private val completion = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts for other downloads carry other ids and are ignored, and a missing extra
            // gives -1. verify runs on the IO dispatcher because it queries DownloadManager and
            // reads the whole file.
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (id == pendingDownload) viewModelScope.launch(Dispatchers.IO) { verify(id) }
        }
    }

    init {
        // Registered here and unregistered in onCleared, so the receiver lives exactly as long as
        // this view model.
        ContextCompat.registerReceiver(context, completion, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED)
        check()
    }

    fun check() {
        // Clears the previous error and message so that a repeated check starts clean.
        state.update { it.copy(isChecking = true, error = null, message = null) }
        viewModelScope.launch {
            // Any exception from the request becomes the error, or the app_update_no_data text
            // when it has no message; a null release counts as no update, and checkFinished is
            // still set.
            runCatching { repository.getAppRelease(DeviceInfo.BUILD_NUMBER) }
                .onSuccess { release ->
                    state.update { it.copy(isChecking = false, checkFinished = true, release = release, updateAvailable = release != null) }
                }
                .onFailure { error ->
                    state.update { it.copy(isChecking = false, checkFinished = true, error = error.message ?: context.getString(R.string.app_update_no_data)) }
                }
        }
    }

    fun download() {
        // Does nothing when no release was found or when the release has no download URL.
        val release = state.value.release ?: return
        if (release.downloadUrl.isNullOrBlank()) return
        // The hash is copied now because verify reads it from this field and not from state, which
        // a later check could replace.
        expectedHash = release.sha256
        pendingDownload = downloads.enqueue(release)
        state.update { it.copy(isDownloading = true, error = null, message = null) }
    }

    /** The finished download: its status, its file and the file's hash (ApkDownloadCheck's steps). */
    internal fun verify(id: Long) {
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Kept in a local because both fields are cleared below, before the success message is
        // chosen.
        val hash = expectedHash
        // use closes the cursor whichever branch is taken.
        val result = manager.query(DownloadManager.Query().setFilterById(id)).use { cursor ->
            when {
                // No row for the id gives a fixed error text; a status other than successful gives
                // another one, with the DownloadManager reason code appended.
                !cursor.moveToFirst() -> VerifyResult(false, "\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u0430", null)
                ApkDownloader.readInt(cursor, DownloadManager.COLUMN_STATUS) != DownloadManager.STATUS_SUCCESSFUL ->
                    VerifyResult(false, "\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u043d\u0435 \u0437\u0430\u0432\u0435\u0440\u0448\u0435\u043d\u0430 (\u043a\u043e\u0434 ${ApkDownloader.readInt(cursor, DownloadManager.COLUMN_REASON)})", null)
                else -> {
                    val uri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))?.let(Uri::parse)
                    // Only a file: URI yields a path here; any other scheme, or a missing column
                    // value, leaves file null, which is reported as an error.
                    val file = uri?.takeIf { it.scheme == "file" }?.path?.let(::File)
                    // Trimmed so that stray whitespace around the release's hash does not fail the
                    // comparison.
                    val trimmed = hash?.trim().orEmpty()
                    when {
                        file == null -> VerifyResult(false, "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u043e\u043b\u0443\u0447\u0438\u0442\u044c \u0444\u0430\u0439\u043b \u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0438", null)
                        trimmed.isEmpty() -> VerifyResult(true, null, file)
                        !FileHashes.matches(file, trimmed) -> {
                            // On a mismatch the file is deleted and the download entry removed, so
                            // a retry enqueues a fresh copy.
                            file.delete()
                            manager.remove(id)
                            VerifyResult(false, "\u041a\u043e\u043d\u0442\u0440\u043e\u043b\u044c\u043d\u0430\u044f \u0441\u0443\u043c\u043c\u0430 APK \u043d\u0435 \u0441\u043e\u0432\u043f\u0430\u0434\u0430\u0435\u0442. \u0424\u0430\u0439\u043b \u0443\u0434\u0430\u043b\u0451\u043d \u2014 \u0441\u043a\u0430\u0447\u0430\u0439\u0442\u0435 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u0441\u043d\u043e\u0432\u0430.", null)
                        }
                        else -> VerifyResult(true, null, file)
                    }
                }
            }
        }
        // Cleared on every outcome, so a repeated broadcast for this id is ignored.
        pendingDownload = null
        expectedHash = null
        if (result.success) {
            // The success text depends on whether the release named a hash.
            val message = context.getString(if (hash.isNullOrBlank()) R.string.app_update_download_ready_no_hash else R.string.app_update_download_verified)
            state.update { it.copy(isDownloading = false, message = message) }
        } else {
            // The app_update_verify_failed text is used only when the result carries no text of
            // its own.
            state.update { it.copy(isDownloading = false, error = result.error ?: context.getString(R.string.app_update_verify_failed)) }
        }
    }

    override fun onCleared() {
        context.unregisterReceiver(completion)
    }
}

/**
 * The update reminder on start: when the setting "remind about updates" is on and the backend
 * has a newer release, [isLoading] is set and the reminder shows; "later" hides it for this run,
 * "never" turns the setting off.
 */
class ReleaseViewModel(private val config: AppConfig, repository: MovieRepository) : ViewModel() {
    @JvmField val isLoading = MutableStateFlow(false)

    init {
        // The setting is read once, at creation; turning it on later does not start a check in
        // this instance.
        if (config.settings.remindAboutUpdates) {
            viewModelScope.launch {
                // A failed request is dropped without a message; any non-null release shows the
                // reminder.
                runCatching { repository.getAppRelease(DeviceInfo.BUILD_NUMBER) }.getOrNull()?.let { isLoading.value = true }
            }
        }
    }

    fun later() {
        // Hides the reminder only in this instance and leaves the stored setting untouched, so the
        // next instance checks again.
        isLoading.value = false
    }

    fun never() {
        // Persists the setting as off through the config store before hiding the reminder.
        config.store.update { it.copy(remindAboutUpdates = false) }
        isLoading.value = false
    }
}
