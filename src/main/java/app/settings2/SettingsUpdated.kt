/*
 * Action carrying a full SettingsData snapshot, dispatched on load and after each repository
 * update.
 */
package app.settings2

import app.content3.SettingsData

data class SettingsUpdated(val updatedSettings: SettingsData) : SettingsAction
