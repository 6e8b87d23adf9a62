/*
 * On each invoke, casts the draw receiver to r1.g0_2, calls a() on it, then passes the stored
 * brush, offsets and style to e1.g_2.A0.
 */
package app.dispatch

import kotlin.Unit

class BackgroundDrawer(
    val brush: c1.m_2,
    val startOffset: Long,
    val endOffset: Long,
    val drawStyle: e1.h_2
) : Function1<e1.e_2, Unit> {
    override fun invoke(e: e1.e_2) {
        val scope = e as r1.g0_2
        scope.a()
        e1.g_2.A0(scope, brush, startOffset, endOffset, 0.0f, drawStyle, 104)
    }
}
