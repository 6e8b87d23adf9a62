/*
 * Groups two flags with an email and access token, either of which may be null.
 */
package app.login2

internal data class LoginScreenNavArgs(
    val createAccount: Boolean,
    val isInOnboarding: Boolean,
    val email: String?,
    val otpAccessToken: String?,
)
