/*
 * A draw lambda whose type selects what to draw. Type 0 casts its argument to e1.g_2 and calls
 * e1.g_2.u with the color and a value built from width converted through f0. Any other type casts
 * the argument to e1.e_2 and paints a vertical gradient band width units tall, blending between
 * color and c1.q_2.i. Each cast throws ClassCastException if the caller passes a scope of the
 * wrong kind for that type.
 */
package selection.ui

import app.textfield.j1_2
import sn.a0_2

class GradientBorderDrawer(
    private val width: Float,
    private val type: Int,
    private val color: Long
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val drawScope = p1 as e1.g_2
                val color = color
                val value = drawScope.f0(width)
                e1.g_2.u(
                    drawScope,
                    color,
                    0L,
                    0L,
                    j1_2.q(value, value),
                    0,
                    246
                )
            }

            else -> drawGradientContent(p1 as e1.e_2)
        }
    }

    // Types 1 and 3 fade from the top edge, the others fade toward the bottom edge.
    private fun drawGradientContent(e: e1.e_2) {
        // The draw scope must also be an r1.g0_2, because its h() supplies the height used to
        // place bottom bands.
        val d = e as r1.g0_2
        d.a()
        val startY: Float
        val endY: Float
        // startY and endY are assigned in both branches, which satisfies Kotlin's
        // definite-assignment check before the brush call.
        val colorArray = when (type) {
            1, 3 -> {
                startY = 0.0f
                endY = width
                arrayOf(
                    c1.q_2(color),
                    c1.q_2(c1.q_2.i)
                )
            }

            else -> {
                val colors = arrayOf(
                    c1.q_2(c1.q_2.i),
                    c1.q_2(color)
                )
                // Example: if b1.f_2.e(d.h()) returns 100 and width is 8, the band spans y 92 to
                // 100.
                startY = b1.f_2.e(d.h()) - width
                endY = b1.f_2.e(d.h())
                colors
            }
        }
        // The color order in the array sets the blend direction between startY and endY, so
        // swapping it flips which edge is solid.
        val brush = io.sentry.hints.i_2.s(
            a0_2.g(colorArray),
            startY,
            endY
        )
        e1.g_2.A0(
            d,
            brush,
            0L,
            0L,
            0.0f,
            null,
            126
        )
    }
}
