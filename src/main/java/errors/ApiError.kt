package errors

/**
 * An error the GraphQL API reported for a request, with the "DGS-<domain>-<code>" code of its
 * extensions (null when it carried none).
 */
open class ApiError(val code: String?, message: String?) : AppError(message) {
    /** The user service's authentication errors (DGS-003-1201 to 1400): the stored sign-in no longer holds. */
    override fun requiresLogout(): Boolean =
        code?.removePrefix("DGS-003-")?.takeIf { it != code }?.toIntOrNull() in 1201..1400

    /** Fatal errors end the session: the user has to sign in again. */
    fun isFatal(): Boolean = requiresLogout()
}

/** The user service's onboarding errors (DGS-003-601 to 1200): the account being set up already exists. */
class ExistingAccountError(code: String?, message: String?) : ApiError(code, message)

/** The user service's sign-in code errors (DGS-003-1202 a wrong code, 1203 an expired request). */
class OtpError(code: String?, message: String?) : ApiError(code, message) {
    /** A wrong or expired sign-in code can be entered again; the stored sign-in still holds. */
    override fun requiresLogout(): Boolean = false
}
