/*
 * Sends every OkHttp logging line to logcat at debug level with the tag Http.
 */
package unnamed

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

/** Writes OkHttp's log lines to logcat. */
class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.d("Http", message)
    }
}
