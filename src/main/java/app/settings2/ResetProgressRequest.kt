/*
 * Settings action carrying the NavigationKey for which a progress reset is requested.
 */
package app.settings2

import app.courses.NavigationKey

data class ResetProgressRequest(
    val request: NavigationKey
) : SettingsAction
