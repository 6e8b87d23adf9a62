package app.error

import errors.ApiError

/** The API found no account for the email a request names. */
class AccountNotFoundError(code: String?, message: String?) : ApiError(code, message)
