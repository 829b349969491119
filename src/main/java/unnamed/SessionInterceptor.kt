package unnamed

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Ends the stored session when the backend refuses a signed request (401), and turns every non-2xx
 * answer into an [ApiHttpException] carrying the status code and the error body.
 */
class SessionInterceptor(private val sessionRepository: SessionRepository) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.isSuccessful) return response
        val body = response.body?.string()
        response.close()
        if (response.code == 401 && request.header("Authorization") != null) {
            runBlocking { sessionRepository.logout() }
        }
        throw ApiHttpException(response.code, body)
    }
}
