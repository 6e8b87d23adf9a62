/*
 * A login event that carries an Action to report to the user as an error.
 */
package app.login2

import app.content3.Action

data class ErrorForUser(
    val error: Action
) : LoginEvent
