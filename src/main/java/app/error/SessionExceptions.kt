package app.error

/** The session's access token is no longer accepted: the user has to log in again. */
class InvalidAccessTokenException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

/** The signed-in user no longer exists on the server. */
class UserDeletedException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
