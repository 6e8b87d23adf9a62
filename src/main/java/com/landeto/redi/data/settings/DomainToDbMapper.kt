/*
 * Converts the domain SettingsData into the DbSettings storage shape. Boolean flags are copied as
 * they are, and the darkMode and manualTextSize enums are stored by their name strings, which
 * SettingsRepository turns back into enums with valueOf.
 */
package com.landeto.redi.data.settings

import app.content3.SettingsData

internal object DomainToDbMapper : (SettingsData) -> DbSettings {
    override fun invoke(settingsData: SettingsData): DbSettings {
        return DbSettings(
            notifications = DbSettings.NotificationSettings(
                enableEmail = settingsData.notifications.enableEmail,
                enablePush = settingsData.notifications.enablePush,
            ),
            data = DbSettings.DataUseSettings(
                enableSmartStorage = settingsData.data.enableSmartStorage,
            ),
            appearance = DbSettings.AppearanceSettings(
                darkMode = settingsData.appearance.darkMode.name,
                manualTextSize = settingsData.appearance.manualTextSize.name,
                useSystemTextSize = settingsData.appearance.useSystemTextSize,
            ),
        )
    }
}
