/*
 * Composable sizing helpers that read the adaptive layout class, grid dimensions, typography and
 * density from the current composition. As composables, they can only be called during
 * composition.
 */
package app.content

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import app.adaptive.DeviceClass
import app.adaptive.LocalAdaptiveLayoutSize
import app.design.currentGridDimensions
import app.flow2.getTypography
import app.ui3.ScreenComposables
import kotlin.math.min

object LayoutSizes {
    val ITEM_SIZE = 64f

    @Composable
    fun sizeForScreen(): Float {
        val size = LocalAdaptiveLayoutSize.current
        // With no else branch, every DeviceClass value needs a branch here for this to compile.
        return when (size) {
            DeviceClass.TABLET -> 250f
            DeviceClass.COMPACT -> 230f
            DeviceClass.PHONE -> 230f
        }
    }

    @Composable
    fun clampWidth(value: Float): Float {
        val density = LocalDensity.current
        val floatValue1 = (value - currentGridDimensions().gridSpacing.value * 3) / 2f
        val floatValue2 = with(density) {
            getTypography().textStyle.fontSize.toPx()
        } * 11

        // Returns the smallest of three values: value itself, half of value after three grid
        // spacings are removed, and eleven font sizes in px. For example, value 400, spacing 16
        // and a 28px font give min(400, 176, 308) = 176.
        return min(value, min(floatValue1, floatValue2))
    }

    @Composable
    fun renderContent() {
        ScreenComposables.drawIcon(
            modifier = Modifier.padding(horizontal = currentGridDimensions().gridSpacing)
        )
    }
}
