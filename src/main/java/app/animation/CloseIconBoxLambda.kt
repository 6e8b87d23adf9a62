/*
 * Builds one of two composable bodies, chosen by mode, and both use the captured color. Mode 0
 * draws a cached close-icon vector inside a padding modifier taken from ThemeColors. Any other
 * mode builds a modifier chain on x0.j_2.c that records a size through a callback and draws with
 * color and that size. Values reused across calls sit in composer slots: they are read with
 * composer.f() and written with composer.B() when the slot is missing or when their inputs
 * changed.
 */
package app.animation

import app.design.ThemeColors
import kotlin.jvm.internal.Lambda

// Two composable lambdas merged into one class; [mode] selects the body.
class CloseIconBoxLambda(
    @JvmField val color: Long,
    @JvmField val mode: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Mode 0 ignores p1, reads p2 as the composer and p3 as the changed bits, and returns Unit.
     * Other modes read p1 as the incoming modifier and return the new modifier.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val root = x0.j_2.c
        when (mode) {
            0 -> {
                val composer = p2 as m0.j_2
                val changed = (p3 as Number).toInt()
                // With changed = 16, 16 and 0x51 gives 16, so if composer.r() is also true,
                // composer.v() runs instead of the body. With changed = 17 the result is 17, so
                // the icon is drawn.
                if ((changed and 0x51) == 16 && composer.r()) {
                    composer.v()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.v(
                        root, ThemeColors.current(composer).spacing.iconPadding
                    )
                    // Close icon vector, built once and cached
                    var closeIcon = db.d_2.f
                    // The vector is kept in the static field db.d_2.f. The path below is built
                    // only by a call that finds the field null, and every later call, in any
                    // instance, reuses it.
                    if (closeIcon == null) {
                        val builder = g1.e_2("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                        val fill = c1.o0_2(c1.q_2.c)
                        val path = m0.y1_2(1)
                        path.j(19.0f, 6.41f)
                        path.h(17.59f, 5.0f)
                        path.h(12.0f, 10.59f)
                        path.h(6.41f, 5.0f)
                        path.h(5.0f, 6.41f)
                        path.h(10.59f, 12.0f)
                        path.h(5.0f, 17.59f)
                        path.h(6.41f, 19.0f)
                        path.h(12.0f, 13.41f)
                        path.h(17.59f, 19.0f)
                        path.h(19.0f, 17.59f)
                        path.h(13.41f, 12.0f)
                        path.d()
                        g1.e_2.c(builder, path.b, fill)
                        closeIcon = builder.d()
                        db.d_2.f = closeIcon
                    }
                    // color comes from this instance, so instances with different colors share one
                    // cached vector but pass their own color to g0.v1_2.b.
                    g0.v1_2.b(closeIcon, null, modifier, color, composer, 48, 0)
                }
                return Unit
            }
            else -> {
                val modifier = p1 as x0.m_2
                val composer = p2 as m0.j_2
                m4.b0_2.u(p3 as Number, modifier, "\$this\$composed", composer, 1707917751)
                composer.e(-492369756)
                // The size state is created once from m2.d_2(0) and kept in the composer, so later
                // calls get the same state object that is handed to the callbacks below.
                var sizeState = composer.f()
                val empty = `in`.x_2.p
                if (sizeState === empty) {
                    sizeState = d0.j1_2.R0(m2.d_2(0))
                    composer.B(sizeState)
                }
                composer.F()
                val size = sizeState as m0.m1_2
                val density = composer.y(androidx.compose.ui.platform.h1_2.e) as m2.b_2
                composer.e(511388516)
                // `or` does not short-circuit, so both composer.H calls run every time. The
                // callback is rebuilt when size or density changed, or when the slot still holds
                // the sentinel.
                val sizeChanged = composer.H(size) or composer.H(density)
                var onSizeChanged = composer.f()
                if (sizeChanged || onSizeChanged === empty) {
                    onSizeChanged = f0.l0_2(density, size, 15)
                    composer.B(onSizeChanged)
                }
                composer.F()
                val layered = androidx.compose.ui.graphics.a_2.n(
                    androidx.compose.ui.layout.a_2.o(root, onSizeChanged as Function1<*, *>),
                    zj.s0_2.u
                )
                val colorValue = c1.q_2(color)
                composer.e(511388516)
                // The draw callback is cached the same way, keyed on the wrapped color and the
                // size state.
                val drawChanged = composer.H(colorValue) or composer.H(size)
                var onDraw = composer.f()
                if (drawChanged || onDraw === empty) {
                    onDraw = fk.p_2(color, size)
                    composer.B(onDraw)
                }
                composer.F()
                val result = androidx.compose.ui.draw.a_2.f(layered, onDraw as Function1<*, *>)
                composer.F()
                return result
            }
        }
    }
}
