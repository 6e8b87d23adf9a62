/*
 * Top-level event that carries a SettingsData value as its only value.
 */
package app.home

import app.content3.SettingsData

data class LoadSettings(val settings: SettingsData) : TopLevelEvent
