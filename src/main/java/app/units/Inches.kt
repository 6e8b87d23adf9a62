/*
 * Scales toPixels() at 160 units per inch, so a toPixels() of 1.5 yields 240.
 */
package app.units

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

data class Inches(override val raw: String) : DimensionUnit {
    override val unitSymbol: String = "in"

    @Composable
    override fun toPx(densityDpi: Int?, parentSize: Dp?): Float = this.toPixels() * 160
}
