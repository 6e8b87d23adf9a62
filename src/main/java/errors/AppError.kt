package errors

/**
 * An error the app reports about a request: the subclasses tell its kind. [requiresLogout] and
 * [needsAttention] are false unless a kind says otherwise.
 */
abstract class AppError(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {
    /** True when the session cannot go on and the stored sign-in has to be dropped. */
    open fun requiresLogout(): Boolean = false

    /** True when the server cannot serve this session any more, whatever the token. */
    open fun needsAttention(): Boolean = false
}

/** An error that may pass when the request is sent again. */
interface RetryableError

/** The request did not reach the server, or its answer did not come back. */
class NetworkError(cause: Throwable? = null) : AppError(cause?.message, cause), RetryableError

/** The server failed to answer the request. */
class ServerError(message: String? = null) : AppError(message), RetryableError

/** The server refused the request's input. */
class ValidationError(message: String? = null) : AppError(message)

/** Several errors of one request; it requires logout or needs attention when one of them does. */
class CompositeError(val errors: List<AppError>) : AppError(errors.joinToString { it.message.orEmpty() }) {
    override fun requiresLogout(): Boolean = errors.any { it.requiresLogout() }

    override fun needsAttention(): Boolean = errors.any { it.needsAttention() }
}
