/*
 * Settings action carrying an ItemSize, which the event handler stores through
 * updateManualTextSize.
 */
package app.settings2

import app.content3.ItemSize

data class SetManualTextSize(val manualTextSize: ItemSize) : SettingsAction
