/*
 * One callback type whose kind, fixed at construction, selects how an incoming value is converted
 * and written into state. Most kinds cast the value and store it directly; some copy, transform or
 * compare it first. Kind 23 writes semantics, kind 24 only reads state, and kind 27 builds
 * highlight paths for each text line. Any kind not matched in the when, including 11, treats the
 * value as m2.k_2 and goes through setSize.
 */
package app.dispatch

import android.content.res.Configuration
import android.graphics.RectF
import kotlin.Unit

class StateUpdater(
    val state: m0.m1_2,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val coordinates = value as p1.t_2
                state.setValue(b1.c_2(androidx.compose.ui.layout.a_2.q(coordinates)))
            }
            1 -> {
                state.setValue(value as List<*>)
            }
            2 -> {
                val config = value as Configuration
                // The stored value is a copy made with the Configuration copy constructor, so
                // later changes to the passed object do not reach the state.
                state.setValue(Configuration(config))
            }
            3 -> {
                val focusState = value as a1.r_2
                state.setValue((focusState as a1.t_2).isFocused())
            }
            4, 17, 18, 21, 26 -> setFlag(value as Boolean)
            5 -> {
                state.setValue(value as ph.w0_2)
            }
            // This call resolves to the String overload below, not back to this method.
            6, 22 -> invoke(value as String)
            7, 9, 13 -> updateValue(value as d2.c0_2)
            8, 10 -> {
                state.setValue(value as ki.t_2)
            }
            12, 14 -> {
                state.setValue(value as lg.d_2)
            }
            15 -> {
                // Stores true only when the value equals gk.g0_2.Back, and false for any other
                // value.
                state.setValue(value as gk.g0_2 == gk.g0_2.Back)
            }
            16 -> {
                state.setValue((value as Number).toFloat())
            }
            19, 20 -> setImeAction(value as wi.h_2)
            23 -> {
                val receiver = value as v1.w_2
                v1.s_2.d(receiver, "Actions Menu for Content")
                val expanded = state.getValue() as Boolean
                // The current state value is passed to gk.f_2.b.a along with gk.f_2.a[0]; nothing
                // is written to state in this branch.
                gk.f_2.b.a(receiver, gk.f_2.a[0], expanded)
            }
            24 -> {
                val drawScope = value as e1.e_2
                // The receiver's a() runs only while the state holds true; nothing is stored.
                if (state.getValue() as Boolean) {
                    (drawScope as r1.g0_2).a()
                }
            }
            25 -> {
                state.setValue(value as ua.c_2)
            }
            27 -> {
                val layoutResult = value as x1.b0_2
                val radius = 100f
                val cornerRadius = d0.j1_2.q(radius, radius)
                val padding = 52f
                // One rounded highlight path per text line; only the first and last lines round their outer corners.
                val paths = (0 until layoutResult.b.f).map { line ->
                    val path = androidx.compose.ui.graphics.a_2.g()
                    val linePath = layoutResult.p(layoutResult.m(line), layoutResult.h(line, true))
                    val bounds: RectF = linePath.b
                    // computeBounds fills bounds in place, so it must run before bounds is read
                    // below.
                    linePath.a.computeBounds(bounds, true)
                    // Example: line bounds of left 10, top 20, right 200, bottom 60 become -42,
                    // -32, 252, 112 after the 52 padding. A text with one line gets a rounded
                    // corner in both conditional slots, and zero lines yield an empty list.
                    path.a(
                        to.i0.H(
                            b1.d_2(
                                bounds.left - padding,
                                bounds.top - padding,
                                bounds.right + padding,
                                bounds.bottom + padding
                            ),
                            if (line == 0) cornerRadius else b1.a_2.a,
                            cornerRadius,
                            cornerRadius,
                            if (line == layoutResult.b.f - 1) cornerRadius else b1.a_2.a
                        )
                    )
                    path
                }
                state.setValue(paths)
            }
            else -> setSize((value as m2.k_2).a)
        }
    }

    fun updateValue(value: d2.c0_2) {
        state.setValue(value)
    }

    fun setImeAction(value: wi.h_2) {
        state.setValue(wi.h_2.NEXT)
    }

    fun setFlag(value: Boolean) {
        when (kind) {
            21 -> state.setValue(false)
            else -> state.setValue(value)
        }
    }

    fun setSize(size: Long) {
        // Kind 11 stores the new value only when m2.k_2.e of it compares strictly below m2.k_2.e
        // of the stored one, so an equal or larger value leaves state as it is; other kinds store
        // unconditionally.
        if (kind == 11) {
            val currentSize = (state.getValue() as m2.k_2).a
            up.a_2.u0(size, currentSize)
            if (java.lang.Float.compare(
                    m2.k_2.e(size),
                    m2.k_2.e(currentSize)
                ) < 0
            ) {
                state.setValue(m2.k_2(size))
            }
        } else {
            state.setValue(m2.k_2(size))
        }
    }

    fun invoke(text: String) {
        state.setValue(text)
    }
}
