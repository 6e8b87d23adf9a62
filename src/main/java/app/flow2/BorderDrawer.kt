/*
 * A draw callback whose behaviour is fixed by the constructor used. One mode paints a vertical
 * gradient, fading from color to transparent, behind the content. The other fills each path of a
 * list in color. The state is read on every draw, so a new value shows on the next frame without
 * building a new drawer.
 */
package app.flow2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Dp

class BorderDrawer private constructor(
    private val mode: Int,
    private val widthState: MutableState<*>,
    private val color: Long
) : (Any) -> Unit {

    // Gradient shadow drawn under the content; widthState holds a Dp
    constructor(color: Long, widthState: MutableState<*>) : this(0, widthState, color)

    // Paths filled behind the content; widthState holds a list of paths
    constructor(widthState: MutableState<*>, color: Long) : this(1, widthState, color)

    /**
     * The argument is cast to ContentDrawScope in mode 0 and to DrawScope otherwise, so any other
     * type throws ClassCastException.
     */
    override fun invoke(drawScope: Any) {
        when (mode) {
            0 -> with(drawScope as ContentDrawScope) {
                // The fade covers only the last 30% of the stored height: 10dp at density 2 gives
                // startY 14px and endY 20px, so the rect is solid color above 14px and transparent
                // below 20px.
                val brush = Brush.verticalGradient(
                    listOf(
                        Color(color.toULong()),
                        Color.Transparent
                    ),
                    startY = (widthState.value as Dp).toPx() * 0.7f,
                    endY = (widthState.value as Dp).toPx()
                )
                // The rect is drawn before drawContent, so the content sits on top of it.
                drawRect(brush)
                drawContent()
            }

            else -> with(drawScope as DrawScope) {
                // An empty list draws nothing, and the content itself is not drawn in this mode.
                for (path in widthState.value as List<Path>) {
                    drawPath(
                        path,
                        Color(color.toULong()),
                        style = Fill
                    )
                }
            }
        }
    }
}
