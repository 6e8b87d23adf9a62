/*
 * Keeps the same three settings groups as read-only properties, so changing any value means
 * building a new instance, for example with copy.
 */
package com.landeto.redi.data.settings

data class DbSettings(
    val notifications: NotificationSettings,
    val data: DataUseSettings,
    val appearance: AppearanceSettings
) {
    data class NotificationSettings(
        val enableEmail: Boolean,
        val enablePush: Boolean
    )

    data class DataUseSettings(val enableSmartStorage: Boolean)

    data class AppearanceSettings(
        val darkMode: String,
        val useSystemTextSize: Boolean,
        val manualTextSize: String
    )
}
