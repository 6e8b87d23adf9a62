/*
 * Carries login type, email and an optional full name as a Properties2 payload.
 */
package analytics

data class LoginInfoProperties(
    val loginType: AuthAction,
    val email: String,
    val fullName: String?
) : Properties2
