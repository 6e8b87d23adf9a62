package app.units

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.h1_2
import app.ui2.ContentColorLocal
import androidx.compose.ui.unit.Dp

data class ElementFontHeight(override val raw: String) : DimensionUnit {
    override val unitSymbol: String = "ex"

    /**
     * One ex is taken as half the font size, using parentSize or else the default text size in dp;
     * with 10 and 2ex, the result is 10.
     */
    @Composable
    override fun toPx(densityDpi: Int?, parentSize: Dp?): Float = (parentSize?.value ?: h1_2.e.current.toDp(
        ContentColorLocal.localTextStyles.current.defaultTextStyle.spanStyle.fontSize)) * this.toPixels() * 0.5f
}
