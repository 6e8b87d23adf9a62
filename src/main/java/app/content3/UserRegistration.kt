/*
 * Optional email and full name collected for registration; both may be null.
 */
package app.content3

data class UserRegistration(
    val email: String?,
    val fullName: String?
)
