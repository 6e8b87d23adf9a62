/*
 * Settings action carrying the NavigationKey whose progress reset was confirmed.
 */
package app.settings2

import app.courses.NavigationKey

data class ResetProgressConfirmed(
    val request: NavigationKey
) : SettingsAction
