/*
 * Runs as a one-argument callback in one of two modes fixed by the constructor. Kind 0 reads the
 * argument as a frame time and passes it with the stored float to the target's f unless its e
 * returns true; kind 1 draws a horizontal line of the stored width in the target's color.
 */
package app.callbacks2

import kotlin.jvm.internal.Lambda

class DrawLambda private constructor(
    val kind: Int,
    val target: Any?,
    val strokeWidth: Float,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    constructor(x: Float, y: r.x_2) : this(1, y, x)

    constructor(animation: q.q1_2, x: Float) : this(0, animation, x)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val frameTimeNanos = (value as Number).toLong()
                val obsState = target as q.q1_2

                if (!obsState.e()) {
                    obsState.f(strokeWidth, frameTimeNanos / 1L)
                }
            }
            else -> {
                val drawScope = value as e1.e_2 as r1.g0_2

                drawScope.a()

                val width = strokeWidth
                if (!m2.d_2.a(width, 0.0f)) {
                    // Width scales by density: 2 at density 3 gives a 6 px stroke centred 3 px
                    // above the size-derived y, so its whole thickness lies above it.
                    val strokeWidthPx = drawScope.density * width
                    val halfWidth = strokeWidthPx / 2
                    val yPos = b1.f_2.c(drawScope.h()) - halfWidth

                    val start = vn.h_2.g(0f, yPos)
                    val end = vn.h_2.g(b1.f_2.e(drawScope.h()), yPos)

                    val color = (target as r.x_2).b
                    e1.g_2.o0(drawScope, color, start, end, strokeWidthPx, 0, 0f, 496)
                }
            }
        }
    }
}
