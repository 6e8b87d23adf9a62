/*
 * Event that carries a newly entered email for the edit-account form.
 */
package app.account.settings

data class EmailChanged(val email: String) : UiEvent
