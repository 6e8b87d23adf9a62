/*
 * Divides toPixels() by the screen density over 160. It uses densityDpi when given and the
 * device's display density otherwise, so at 480 dpi a toPixels() of 30 gives 10.
 */
package app.units

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp

data class Pixels(override val raw: String) : DimensionUnit {
    override val unitSymbol: String = "px"

    @Composable
    override fun toPx(densityDpi: Int?, parentSize: Dp?): Float = this.toPixels() * (160f / (densityDpi ?: LocalContext.current.resources.displayMetrics.densityDpi))
}
