/*
 * Opens the shared preferences file app_prefs in private mode for this app.
 */
package unnamed

import android.content.Context

/** The app's plain shared preferences. */
class PrefsStore(context: Context) {
    val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
}
