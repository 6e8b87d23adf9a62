/*
 * Event that carries an account-update error, as an Action, to show the user.
 */
package app.account.settings

import app.content3.Action

data class ErrorForUser(val error: Action) : UiEvent
