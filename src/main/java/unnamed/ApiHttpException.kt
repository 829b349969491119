package unnamed

import java.io.IOException

/** A non-2xx answer of the backend: its status code and the error body it sent (`{"error": "..."}`). */
class ApiHttpException(val code: Int, val errorBody: String?) : IOException("HTTP $code")
