/*
 * Holds the appearance preferences: a theme mode, a system-text-size flag and a manual text size.
 */
package app.content3

data class AppearanceSettings(
    val darkMode: ThemeMode,
    val useSystemTextSize: Boolean,
    val manualTextSize: ItemSize
)
