/*
 * Scales toPixels() at 160 units per 72 points, so a toPixels() of 36 yields 80.
 */
package app.units

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

data class Points(override val raw: String) : DimensionUnit {
    override val unitSymbol: String = "pt"

    @Composable
    override fun toPx(densityDpi: Int?, parentSize: Dp?): Float = this.toPixels() * 160 / 72f
}
