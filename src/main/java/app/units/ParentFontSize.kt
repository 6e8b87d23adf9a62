/*
 * Multiplies toPixels() by parentSize, or by the current text style's font size in dp when
 * parentSize is null. A base of 16 with toPixels() of 1.5 gives 24.
 */
package app.units

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.unit.Dp

data class ParentFontSize(override val raw: String) : DimensionUnit {
    override val unitSymbol: String = "em"

    @Composable
    override fun toPx(densityDpi: Int?, parentSize: Dp?): Float = (parentSize?.value ?: with(LocalDensity.current) {
        LocalTextStyle.current.fontSize.toDp().value }) * this.toPixels()
}
