/*
 * Draw callback that strokes all four edges of the drawing area in one color when the table cell
 * item asks for a border.
 */
package app.ui.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import app.table2.TableCellItem

class BorderDrawer(
    private val state: TableCellItem,
    private val color: Color,
    private val borderWidth: Dp,
) : (DrawScope) -> Unit {

    // Draws the four edges of the bounds when the item has a border.
    override fun invoke(drawScope: DrawScope) {

        // Read once per draw, so all four edges appear or none do.
        val showBorder = this.state.showBorder

        // Converted with the scope's density; for example 1.dp at density 2 gives a 2 px stroke.
        val strokeWidth = with(drawScope) { borderWidth.toPx() }

        // Top edge, from the top-left corner to the top-right.
        if (showBorder) drawScope.drawLine(
            color = this.color,
            start = Offset.Zero,
            end  = Offset(drawScope.size.width, 0F),
            strokeWidth = strokeWidth
        )

        // Left edge, down from the top-left corner.
        if (showBorder) drawScope.drawLine(
            color = this.color,
            start = Offset.Zero,
            end  = Offset(0F, drawScope.size.height),
            strokeWidth = strokeWidth
        )

        // Bottom edge, from bottom-left to bottom-right.
        if (showBorder) drawScope.drawLine(
            color = this.color,
            start = Offset(0F, drawScope.size.height),
            end  = Offset(drawScope.size.width, drawScope.size.height),
            strokeWidth = strokeWidth
        )

        // Right edge, from top-right to bottom-right.
        if (showBorder) drawScope.drawLine(
            color = this.color,
            start = Offset(
                drawScope.size.width,
                0F),
            end = Offset(
                drawScope.size.width,
                drawScope.size.height),
            strokeWidth = strokeWidth
        )

    }

}
