/*
 * Login event carrying a LoggedInUser; as a data class, equality compares that user.
 */
package app.login2

import app.content3.LoggedInUser

internal data class OtpSuccess(
    val loggedInUser: LoggedInUser,
) : LoginEvent
