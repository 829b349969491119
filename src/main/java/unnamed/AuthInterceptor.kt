/*
 * Adds an Authorization Bearer header carrying the session's current token, read anew for every
 * request; with a null or blank token, the request goes out unchanged.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/** Signs each request with the stored bearer token ("jwt" in the encrypted session store), when there is one. */
class AuthInterceptor(private val sessionMigrator: SessionMigrator, private val prefsStore: PrefsStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = sessionMigrator.token.value
        val request = if (token.isNullOrBlank()) chain.request()
        else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        return chain.proceed(request)
    }
}
