package app.theme

import androidx.compose.ui.graphics.Color
import app.design.BasePalette

/** The theme's colours that composables name directly. */
object AppColors {
    val Secondary: Color = BasePalette.secondary
}
