package app.slider.progress

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * ARGB value of [primaryColor], or of [fallbackColor] when [primaryColor] is unspecified.
 */
internal class ProgressFallbackColor(
    private val primaryColor: Color,
    private val fallbackColor: Color,
) : () -> Int {
    override fun invoke(): Int {
        // Only Color.Unspecified triggers the fallback. Any other primary, including a transparent
        // one, is used as is.
        val isUnspecified = primaryColor == Color.Unspecified
        return if (isUnspecified) fallbackColor.toArgb() else primaryColor.toArgb()
    }
}
