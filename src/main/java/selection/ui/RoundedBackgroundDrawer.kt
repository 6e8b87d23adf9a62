/*
 * A draw callback that paints a rounded rectangle over the scope. When selected is true,
 * InfoColors.info9 replaces the stored color. cornerRadius is treated as dp and converted to
 * pixels with the scope's density.
 */
package selection.ui

import app.design.InfoColors
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class RoundedBackgroundDrawer(
    private val cornerRadius: Float,
    private val type: Int,
    private val color: Long,
    private val selected: Boolean
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        drawRoundedBackground(scope)
    }

    private fun drawRoundedBackground(drawScope: DrawScope) {
        // This local shadows the color field, so the packed Long passed to the constructor is used
        // only when the item is not selected.
        val color = if (selected) InfoColors.info9 else color
        // The converted radius goes into both arguments of CornerRadius, so the two values always match.
        val value = with(drawScope) { cornerRadius.dp.toPx() }
        // With no topLeft or size given, Compose draws from the origin across the scope's full
        // size.
        drawScope.drawRoundRect(
            Color(color),
            cornerRadius = CornerRadius(value, value)
        )
    }
}
