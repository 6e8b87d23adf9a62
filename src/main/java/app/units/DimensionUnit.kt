package app.units

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * A length written as a number followed by its unit symbol ("2.54cm", "12pt").
 */
interface DimensionUnit {
    val raw: String
    val unitSymbol: String

    @Composable
    fun toPx(densityDpi: Int?, parentSize: Dp?): Float

    /** The number in front of the unit symbol: "2.54cm" gives 2.54. */
    fun toPixels(): Float = raw.trim().removeSuffix(unitSymbol).trim().toFloat()
}
