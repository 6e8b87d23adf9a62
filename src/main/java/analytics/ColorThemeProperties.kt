/*
 * Event properties holding the selected color theme's name.
 */
package analytics

data class ColorThemeProperties(val colorTheme: String) : Properties2
