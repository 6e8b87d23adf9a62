/*
 * Event that carries a newly entered full name for the edit-account form.
 */
package app.account.settings

data class NameChanged(val fullName: String) : UiEvent
