/*
 * Scales toPixels() at 160 units per 25.4 millimeters, so a toPixels() of 25.4 yields 160.
 */
package app.units

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

data class Millimeters(override val raw: String) : DimensionUnit {
    override val unitSymbol: String = "mm"

    @Composable
    override fun toPx(densityDpi: Int?, parentSize: Dp?): Float = this.toPixels() * 160 / 25.4f
}
