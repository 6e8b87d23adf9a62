/*
 * One function object whose type picks the job: drawing, a semantics entry, constraints, a
 * TextView, or recording a length on a span. Types 2 to 5 go through drawBehind. Any type outside
 * 0 to 8 goes through recordContentLength, and the rest are handled inline in invoke. Every branch
 * reads the same value field, so its meaning depends on type.
 */
package app.textfield

import android.content.Context
import android.widget.TextView
import kotlin.jvm.internal.Lambda

class TextFieldDrawingLambda(
    val value: Long,
    val type: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun drawBehind(scope: e1.g_2) {
        when (type) {
            2 -> e1.g_2.u(scope, value, 0L, 0L, 0L, 0, 254)
            3 -> e1.g_2.e0(scope, value, 0L, 0L, 0.0f, 126)
            4 -> e1.g_2.e0(scope, value, 0L, 0L, 0.0f, 126)
            else -> {
                e1.g_2.Y(
                    scope, value,
                    vn.h_2.g(0.0f, b1.f_2.c(scope.h()) / 2),
                    vn.h_2.g(b1.f_2.e(scope.h()) * 0.05f, b1.f_2.c(scope.h()) * 0.9f),
                    3.0f, 0, 496
                )
                e1.g_2.Y(
                    scope, value,
                    vn.h_2.g(b1.f_2.e(scope.h()) * 0.05f, b1.f_2.c(scope.h()) * 0.9f),
                    vn.h_2.g(b1.f_2.e(scope.h()) * 0.05f, 0.0f),
                    3.0f, 0, 496
                )
                e1.g_2.Y(
                    scope, value,
                    vn.h_2.g(b1.f_2.e(scope.h()) * 0.05f, 0.0f),
                    vn.h_2.g(b1.f_2.e(scope.h()), 0.0f),
                    3.0f, 0, 496
                )
            }
        }
    }

    fun recordContentLength(span: io.sentry.l0_2) {
        when (type) {
            9 -> {
                // Nothing is recorded for zero or negative values.
                if (value > 0L) {
                    span.k(value, "http.request_content_length")
                }
            }
            else -> {
                if (value > 0L) {
                    span.k(value, "http.response_content_length")
                }
            }
        }
    }

    override fun invoke(arg: Any?): Any? {
        when (type) {
            0 -> {
                val cache = arg as z0.d_2
                // radius is half of b1.f_2.e(cache.h()), e.g. 50f when that is 100f.
                val radius = b1.f_2.e(cache.h()) / 2.0f
                val handle = vd.b_2.u0(cache, radius)
                val tint = io.sentry.hints.i_2.y(5, value)
                return cache.a(r.p_2(radius, handle, tint, 3))
            }

            1 -> {
                val semantics = arg as v1.w_2
                val key = f0.v_2.c
                val info = f0.u_2(n0_2.Cursor, value)
                (semantics as v1.j_2).w(key, info)
                return Unit
            }

            2, 3, 4, 5 -> {
                drawBehind(arg as e1.g_2)
                return Unit
            }

            6 -> {
                val item = arg as p1.j0
                return item.D(value)
            }

            7 -> {
                val constraints = up.a_2.w(0, m2.a_2.h(value), 0, m2.a_2.g(value), 5)
                return m2.a_2(constraints)
            }

            8 -> {
                val context = arg as Context
                val view = TextView(context)
                view.setTextColor(androidx.compose.ui.graphics.a_2.w(value))
                return view
            }

            else -> {
                // Type 9 records under the request key; every other type reaching here uses the
                // response key.
                recordContentLength(arg as io.sentry.l0_2)
                return Unit
            }
        }
    }
}
