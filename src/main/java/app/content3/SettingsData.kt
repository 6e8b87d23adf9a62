/*
 * Bundles the notification, data-use and appearance settings into one value.
 */
package app.content3

data class SettingsData(
    val notifications: NotificationSettings,
    val data: DataUseSettings,
    val appearance: AppearanceSettings
)
