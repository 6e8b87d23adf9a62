/*
 * Login event carrying a new email string, not validated or trimmed here.
 */
package app.login2

internal data class UpdateEmail(
    val value: String,
) : LoginEvent
