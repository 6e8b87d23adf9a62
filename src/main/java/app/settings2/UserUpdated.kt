/*
 * Settings action carrying the updated logged-in user, or null.
 */
package app.settings2

import app.content3.LoggedInUser

internal data class UserUpdated(
    val update: LoggedInUser?
) : SettingsAction
