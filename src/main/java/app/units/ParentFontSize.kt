package app.units

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.h1_2
import app.ui2.ContentColorLocal
import androidx.compose.ui.unit.Dp

data class ParentFontSize(override val raw: String) : DimensionUnit {
    override val unitSymbol: String = "em"

    /**
     * Multiplies parentSize, or else the default text size in dp; 1.5em of 16 gives 24.
     */
    @Composable
    override fun toPx(densityDpi: Int?, parentSize: Dp?): Float = (parentSize?.value ?: h1_2.e.current.toDp(
        ContentColorLocal.localTextStyles.current.defaultTextStyle.spanStyle.fontSize)) * this.toPixels()
}
