/*
 * Draws through the given scope after first calling a() on it. flag picks the first C0 call.
 * Otherwise, comparing b1.a_2.b(offset) with cornerRadius picks one of two other C0 calls, and the
 * first of those is wrapped in a clip rectangle.
 */
package app.dispatch

import androidx.compose.foundation.a_2
import kotlin.jvm.internal.Lambda

class ProgressDrawAction(
    val flag: Boolean,
    val brush: c1.m_2,
    val offset: Long,
    val cornerRadius: Float,
    val strokeWidth: Float,
    val rectOffset: Long,
    val rectSize: Long,
    val drawStyle: e1.k_2
) : Lambda<Unit>(1), Function1<e1.e_2, Unit> {
    override fun invoke(scope: e1.e_2) {
        val block = scope as r1.g0_2
        block.a()
        if (flag) {
            e1.g_2.C0(block, brush, 0L, 0L, offset, null, 246)
        } else {
            val offsetX = b1.a_2.b(offset)
            // Below cornerRadius, the clip rectangle passed to canvas.a.a runs from strokeWidth to
            // each size reading minus strokeWidth; with a reading of 100 and strokeWidth 4 it
            // spans 4 to 96.
            if (offsetX < cornerRadius) {
                val f1 = strokeWidth
                val insetWidth = b1.f_2.e(block.h()) - f1
                val insetHeight = b1.f_2.c(block.h()) - f1
                val canvas = block.b.c
                val saved = canvas.b()
                // Draw inside a temporary clip, then restore the canvas.
                canvas.a().g()
                canvas.a.a(
                    f1,
                    f1,
                    insetWidth,
                    insetHeight,
                    0
                )
                e1.g_2.C0(block, brush, 0L, 0L, offset, null, 246)
                canvas.a().u()
                canvas.c(saved)
            } else {
                e1.g_2.C0(block, brush, rectOffset, rectSize, a_2.p(cornerRadius, offset), drawStyle, 208)
            }
        }
    }
}
