/*
 * Describes a settings dialog: its type, optional message, OK action and whether Cancel shows.
 */
package app.settings2

data class SettingsDialogDescriptor(
    val type: ErrorDialogType,
    val message: String? = null,
    val onOk: SettingsAction? = null,
    val showCancel: Boolean = false
)
