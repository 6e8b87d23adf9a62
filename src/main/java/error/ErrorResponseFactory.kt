package error

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Turns an exception thrown while a request was sent into a failed HTTP response for that
 * request, so that callers see an error status instead of the exception.
 */
object ErrorResponseFactory {
    fun createErrorResponse(request: Request, e: Exception): Response =
        Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(500)
            .message(e.message ?: e.javaClass.name)
            .body("".toResponseBody("application/json".toMediaType()))
            .build()
}
