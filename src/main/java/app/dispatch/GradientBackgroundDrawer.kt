/*
 * On each draw, builds a two-color list from the fixed c1.q_2.i and secondaryColor, reads start
 * and end positions from the two providers, and passes the result of io.sentry.hints.i_2.A to
 * e1.g_2.A0.
 */
package app.dispatch

import kotlin.Unit

class GradientBackgroundDrawer(
    val secondaryColor: Long,
    startProvider: Function1<*, *>,
    endProvider: Function1<*, *>,
    sizeState: m0.m1_2
) : Function1<e1.e_2, Unit> {
    val startProvider: Any = startProvider
    val endProvider: Any = endProvider
    val sizeState: Any = sizeState

    override fun invoke(e: e1.e_2) {
        drawWithGradient(e)
    }

    fun drawWithGradient(e: e1.e_2) {
        val colors: List<c1.q_2> = sn.a0_2.g(
            c1.q_2(c1.q_2.i),
            c1.q_2(secondaryColor)
        )
        val scope = e as r1.g0_2
        scope.a()
        // Both providers are called with the current scope on every draw, so the positions follow
        // whatever state they read.
        val startX = ((startProvider as Function1<Any?, Any?>).invoke(scope) as Number).toFloat()
        val endXObj = (endProvider as Function1<Any?, Any?>).invoke(scope)
        // An infinite end falls back to the stored size.
        val endX = if ((endXObj as Number).toFloat() == Float.POSITIVE_INFINITY) {
            // For example, an end provider returning 240f is used as is, while one returning
            // Float.POSITIVE_INFINITY leaves endX null, so the end comes from scope.f0 applied to
            // field b of the value in sizeState.
            null
        } else {
            endXObj as Float
        }
        e1.g_2.A0(
            scope,
            io.sentry.hints.i_2.A(
                colors,
                startX,
                endX ?: scope.f0(((sizeState as m0.m1_2).getValue() as m2.d_2).b),
                8
            ),
            0L, 0L, 0.0f, null, 126
        )
    }
}
