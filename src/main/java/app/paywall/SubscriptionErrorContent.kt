/*
 * Draws the paywall's error views through one class whose variant chooses the body. invoke handles
 * variant 0 itself: an optional tablet-only element, then a column with a fixed "Error" title and
 * the message. All other variants go through render, which draws either a bottom-padded error
 * block or a labelled button wired to onClick. Both paths take the composer from the caller's
 * arguments and pass onClick straight through to child composables.
 */
package app.paywall

import app.adaptive.AdaptiveLayout
import adaptive.LocalAdaptiveLayoutSize
import app.textfield.j1_2
import app.ui3.ScreenComposables

/**
 * Several composable lambda bodies share this class; [variant] selects the body.
 * Variant 0 draws the error column inside a BoxWithConstraints scope, the other
 * variants draw their content inside an AnimatedVisibility scope.
 */
class SubscriptionErrorContent(
    @JvmField val errorMessage: String?,
    @JvmField val onClick: () -> Unit,
    @JvmField val value: Int,
    @JvmField val variant: Int
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * This constructor reorders the arguments and fixes variant at 0, so objects built through it
     * always take the column path in invoke.
     */
    constructor(value: Int, errorMessage: String?, onClick: () -> Unit) : this(errorMessage, onClick, value, 0)

    /**
     * render is reached only from invoke, for every variant other than 0.
     */
    fun render(scope: p.f0_2, composer: m0.j_2) {
        val modifier = x0.j_2.c
        when (variant) {
            // Variants 1 and 3 draw the same output and differ only in the integer keys given to
            // composer.e.
            1 -> {
                val bottomPadding: Float
                // The bottom padding comes from ck.b_2.b(composer).a on compact layouts and from
                // its i.b otherwise.
                if ((composer.y(LocalAdaptiveLayoutSize) as AdaptiveLayout).isCompact()) {
                    composer.e(-454084196)
                    bottomPadding = ck.b_2.b(composer).a
                    composer.F()
                } else {
                    composer.e(-454084101)
                    bottomPadding = ck.b_2.b(composer).i.b
                    composer.F()
                }
                // The flags move bits 18–20 of value to bits 7–9 and keep bits 4–6. For example,
                // value 0x400000 gives 0x80.
                ScreenComposables.Q(
                    androidx.compose.foundation.layout.a_2.z(modifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7),
                    errorMessage,
                    onClick,
                    composer,
                    ((value shr 15) and 0x380) or (value and 0x70),
                    0
                )
            }
            // Variant 2 passes errorMessage unchanged, so it may be null, forwards value's bits
            // 7–9 as flags, and tags its wrapper with 7.
            2 -> {
                val padding = ck.b_2.b(composer).j.j
                val style = ck.v_2.c(fk.f_2.H(composer))
                val label = errorMessage
                composer.e(1157296644)
                val changed = composer.H(onClick)
                var callback = composer.f()
                // A new gi.f_2 wrapper is built and handed to composer.B only when
                // composer.H(onClick) is true or composer.f() returned `in`.x_2.p. Otherwise the
                // object from composer.f() is reused.
                if (changed || callback === `in`.x_2.p) {
                    callback = gi.f_2(7, onClick)
                    composer.B(callback)
                }
                composer.F()
                ScreenComposables.L0(
                    null, false, label, style, null, padding, 0.0f, null,
                    callback as Function0<*>, composer, value and 0x380, 211
                )
            }
            3 -> {
                val bottomPadding: Float
                if ((composer.y(LocalAdaptiveLayoutSize) as AdaptiveLayout).isCompact()) {
                    composer.e(-1644739162)
                    bottomPadding = ck.b_2.b(composer).a
                    composer.F()
                } else {
                    composer.e(-1644739067)
                    bottomPadding = ck.b_2.b(composer).i.b
                    composer.F()
                }
                ScreenComposables.Q(
                    androidx.compose.foundation.layout.a_2.z(modifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7),
                    errorMessage,
                    onClick,
                    composer,
                    ((value shr 15) and 0x380) or (value and 0x70),
                    0
                )
            }
            else -> {
                val padding = ck.b_2.b(composer).j.j
                // Unlike variant 2, a null errorMessage becomes the text "null" here, and the
                // flags passed are 0.
                val label = errorMessage.toString()
                val style = ck.v_2.c(fk.f_2.H(composer))
                composer.e(1157296644)
                val changed = composer.H(onClick)
                var callback = composer.f()
                if (changed || callback === `in`.x_2.p) {
                    // The tag 9 differs from variant 2's 7, so the two wrappers are built
                    // differently.
                    callback = gi.f_2(9, onClick)
                    composer.B(callback)
                }
                composer.F()
                ScreenComposables.L0(
                    null, false, label, style, null, padding, 0.0f, null,
                    callback as Function0<*>, composer, 0, 211
                )
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (variant) {
            0 -> {
                val scope = p1 as v.x_2
                val composer = p2 as m0.j_2
                val changedFlags = (p3 as Number).toInt()
                var dirty = changedFlags
                // Only when bits 1–3 of changedFlags are all zero is 4 added if composer.H(scope)
                // is true, else 2.
                if ((changedFlags and 0xe) == 0) {
                    dirty = changedFlags or (if (composer.H(scope)) 4 else 2)
                }
                // For example, changedFlags 18 keeps bits 1–3 as 2, so dirty stays 18. With 0x5b
                // that still gives 18, so composer.v() runs if composer.r() is true. changedFlags
                // 0 with H false gives dirty 2 and always draws.
                if ((dirty and 0x5b) == 18 && composer.r()) {
                    composer.v()
                } else {
                    composer.e(-381645241)
                    val tablet = (composer.y(LocalAdaptiveLayoutSize) as AdaptiveLayout).isTablet()
                    val modifier = x0.j_2.c
                    // The extra element appears only on tablets, placed through scope.a with
                    // o6.f_2.B, and it receives onClick as well.
                    if (tablet) {
                        y1.u_2.C0(scope.a(modifier, o6.f_2.B), onClick, composer, value and 0x70, 0)
                    }
                    composer.F()
                    val alignment: x0.d_2 = o6.f_2.M
                    // The column fills the width factor 1.0 and takes two spacing values from the
                    // j group of ck.b_2.b(composer).
                    val columnModifier: x0.m_2 = androidx.compose.foundation.layout.a_2.w(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                        ck.b_2.b(composer).j.e,
                        ck.b_2.b(composer).j.j
                    )
                    val message = errorMessage
                    // The calls from here through m4.b0_2.x(composer) form one fixed sequence.
                    // Reorder or drop none of them without reworking the whole block.
                    composer.e(-483455358)
                    val measurePolicy: p1.k0 = v.a0_2.a(v.l_2.c, alignment, composer)
                    composer.e(-1323940314)
                    val compositeKeyHash = j1_2.A0(composer)
                    val localMap: m0.x1_2 = composer.z()
                    val factory: u0.m_2 = r1.g_2.b
                    val content: t0.d_2 = androidx.compose.ui.layout.a_2.m(columnModifier)
                    // j1_2.J0 is called whenever composer.s() is not an m0.d_2.
                    if (composer.s() !is m0.d_2) {
                        j1_2.J0()
                    }
                    composer.q()
                    if (composer.l()) {
                        composer.t(factory)
                    } else {
                        composer.A()
                    }
                    to.i0.H1(composer, measurePolicy, r1.g_2.f)
                    to.i0.H1(composer, localMap, r1.g_2.e)
                    val setCompositeKeyHash: g1.f0_2 = r1.g_2.i
                    // The composite key hash is written when composer.l() is true or composer.f()
                    // holds a different value.
                    if (composer.l() || composer.f() != compositeKeyHash) {
                        m4.b0_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    content.invoke(m4.b0_2.n(composer, "composer", composer), composer, 0)
                    composer.e(2058660585)
                    val titleSpec = gk.k0(up.a_2.j1(40))
                    // The title is the literal "Error" with a size spec from up.a_2.j1(40), and
                    // its text is not localised.
                    vd.b_2.D(
                        null, "Error", null, false,
                        x1.d0_2.a(
                            16777211, 0L, 0L, 0L, 0L, null, fk.f_2.H(composer).b, null, null,
                            c2.d0_2.i, null, null
                        ),
                        titleSpec, 0L, null, null, null, 0L, null, i2.l_2(3), 0, false, 0, 1, null, null,
                        null, null, composer, 48, 1572864, 0, 2027469
                    )
                    // The flags shift value left by 3 and keep bits 4–6. For example, value 0xE
                    // gives 0x70, and value 2 gives 0x10.
                    vd.b_2.D(
                        null, message, null, false, fk.f_2.H(composer).j, null, 0L, null, null, null, 0L, null,
                        i2.l_2(3), 0, false, 0, 0, null, null, null, null, composer,
                        (value shl 3) and 0x70, 0, 0, 2093037
                    )
                    m4.b0_2.x(composer)
                }
            }
            else -> render(p1 as p.f0_2, p2 as m0.j_2)
        }
    }
}
