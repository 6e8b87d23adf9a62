/*
 * Builds a background Modifier filled with the brush color, picking its shape by switchIndex.
 */
package app.animation

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.design.ThemeShapes
import app.transport.AppShapes
import app.ui2.z3_2

class BackgroundLambda(
    private val switchIndex: Int,
    private val brush: Color?,
) {
    /**
     * Composable because the else branch reads z3_2.a.current; brush must be non-null on every
     * path, or the !! throws NullPointerException.
     */
    @Composable
    fun buildContent(): Modifier =
        when(switchIndex) {
            // Indices 0, 1 and 2 give the same result, AppShapes.defaultShape.
            0 -> {
                Modifier.background(
                    color = brush!!,
                    shape = AppShapes.defaultShape,
                )
            }

            1 -> {
                Modifier.background(
                    color = brush!!,
                    shape = AppShapes.defaultShape,
                )
            }

            2 -> {
                Modifier.background(
                    color = brush!!,
                    shape = AppShapes.defaultShape,
                )
            }

            else -> {
                // Any index outside 0..2, including negatives, takes this themed medium shape.
                val shape = ThemeShapes.mediumShape(z3_2.a.current)

                Modifier.background(
                    color = brush!!,
                    shape = shape,
                )
            }
        }
}
