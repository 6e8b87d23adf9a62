/*
 * Works like the em conversion but halves the result. The base is parentSize, or the current text
 * style's font size in dp, times toPixels() times 0.5, so 16 and 2 give 16.
 */
package app.units

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.unit.Dp

data class ElementFontHeight(override val raw: String) : DimensionUnit {
    override val unitSymbol: String = "ex"

    @Composable
    override fun toPx(densityDpi: Int?, parentSize: Dp?): Float = (parentSize?.value ?: with(LocalDensity.current) {
        LocalTextStyle.current.fontSize.toDp().value }) * this.toPixels() * 0.5f
}
