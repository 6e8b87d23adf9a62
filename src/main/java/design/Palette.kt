package design

import androidx.compose.ui.graphics.Color
import app.design.AccentPalette
import app.design.PrimaryPalette

/**
 * Selection colours of the course list's checkmark, on the design palette's roles: the primary
 * colour when selected, the disabled tone of the theme when not.
 */
object Palette {
    val selected: Color = PrimaryPalette.primary
    val unselected: Color = PrimaryPalette.disabledLight
    val unselectedDark: Color = AccentPalette.disabledDark
}

object AccentColors {
    /** A selected checkmark in dark theme: the primary's variant. */
    val selectedDark: Color = PrimaryPalette.primaryVariant
}
