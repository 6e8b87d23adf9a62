/*
 * Holds user settings in notification, data-use and appearance groups; all fields are private, so
 * outside code reaches them only through generated toString, equals and copy.
 */
package com.landeto.redi.data.settings

data class ApiSettings(
    private var notifications: NotificationSettings,
    private var data: DataUseSettings,
    private var appearance: AppearanceSettings
) {

    data class NotificationSettings(
        private var enableEmail: Boolean,
        private var enablePush: Boolean
    )

    data class DataUseSettings(
        private var enableSmartStorage: Boolean
    )

    data class AppearanceSettings(
        private var darkMode: String,
        private var useSystemTextSize: Boolean,
        private var manualTextSize: String
    )

}
