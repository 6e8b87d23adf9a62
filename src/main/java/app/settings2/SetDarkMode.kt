/*
 * Settings action carrying a ThemeMode, which the event handler stores through updateDarkMode.
 */
package app.settings2

import app.content3.ThemeMode

data class SetDarkMode(val mode: ThemeMode) : SettingsAction
