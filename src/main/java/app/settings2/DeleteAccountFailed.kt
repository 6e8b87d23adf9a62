/*
 * Settings action carrying the message shown when account deletion fails, with a default.
 */
package app.settings2

internal data class DeleteAccountFailed(
    val msg: String = "Sorry! Unable to delete user at this time."
) : SettingsAction
