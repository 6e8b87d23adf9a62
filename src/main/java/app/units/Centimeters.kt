/*
 * Scales toPixels() at 160 units per 2.54 centimeters, so a toPixels() of 2.54 yields 160.
 */
package app.units

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

data class Centimeters(override val raw: String) : DimensionUnit {
    override val unitSymbol: String = "cm"

    @Composable
    override fun toPx(densityDpi: Int?, parentSize: Dp?): Float = this.toPixels() * 160 / 2.54f
}
