/*
 * Draws a nav header block for a non-null title. A full-width row holds the title text and, when
 * an expand callback exists, an ic_expand icon. A gap sized from ck.b_2.b(composer).j.a follows,
 * then the label as a full-width subtitle. Each layout block gets its policy, local map, key hash
 * and modifier written to the composer before its children. The calls on composer must keep their
 * present order and nesting.
 */
package app.content6

import com.landeto.redi.R
import app.textfield.j1_2
import app.ui2.p6_2
import m4.b0_2
import app.ui3.v0_2
import to.i0
import app.ui4.p1_2

class NavHeaderSubtitleLambda(
    private val iconSize: Float,
    private val onExpand: (() -> Unit)?,
    private val label: String?,
    private val labelColor: c1.q_2?,
    private val level: Int,
    private val index: Int,
    private val textStyle: x1.d0_2,
) : (String?, m0.j_2, Int) -> Unit {
    override fun invoke(title: String?, composer: m0.j_2, changed: Int) {
        var mask = changed
        // When the caller left bits 1 to 3 of changed unset, 4 is added if composer.H(title) is
        // true, else 2.
        if ((mask and 14) == 0) {
            mask = mask or if (composer.H(title)) 4 else 2
        }
        // 91 keeps bits 0, 1, 3, 4 and 6, so changed 16 with H false gives 18 and lets
        // composer.r() choose v(). A null title draws nothing.
        if ((mask and 91) == 18 && composer.r()) {
            composer.v()
        } else if (title != null) {
            val modifier = x0.j_2.c
            // a negative size is applied through the single-value modifier instead of top padding
            val columnModifier = if (iconSize >= 0f) {
                // Zero and positive sizes go into the second float slot, so iconSize 8 becomes
                // z(modifier, 0, 8, 0, 0, 13). NaN fails the test too and takes the else branch.
                androidx.compose.foundation.layout.a_2.z(modifier, 0f, iconSize, 0f, 0f, 13)
            } else {
                androidx.compose.foundation.layout.a_2.t(iconSize)
            }
            val style = textStyle
            composer.e(-483455358)
            val columnPolicy = v.a0_2.a(v.l_2.c, o6.f_2.L, composer)
            composer.e(-1323940314)
            val columnKeyHash = j1_2.A0(composer)
            val columnLocalMap = composer.z()
            val nodeFactory = r1.g_2.b
            val columnMaterialized = androidx.compose.ui.layout.a_2.m(columnModifier)
            if (composer.s() !is m0.d_2<*>) {
                j1_2.J0()
            }
            composer.q()
            if (composer.l()) {
                composer.t(nodeFactory)
            } else {
                composer.A()
            }
            val setMeasurePolicy = r1.g_2.f
            i0.H1(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = r1.g_2.e
            i0.H1(composer, columnLocalMap, setLocalMap)
            val setCompositeKeyHash = r1.g_2.i
            if (composer.l() || composer.f() != columnKeyHash) {
                b0_2.r(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
            }
            b0_2.t(0, columnMaterialized, b0_2.n(composer, "composer", composer), composer, 2058660585)
            val fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
            val expand = onExpand
            // index is used twice: here inside fh.c_2 together with the expand callback, and later
            // as a source of packed flag bits for both text calls.
            val rowModifier = y1.u_2.T1(fillWidth, expand, fh.c_2(index, 1, expand))
            composer.e(693286680)
            val rowPolicy = p1_2.a(v.l_2.e, o6.f_2.J, composer)
            composer.e(-1323940314)
            val rowKeyHash = j1_2.A0(composer)
            val rowLocalMap = composer.z()
            val rowMaterialized = androidx.compose.ui.layout.a_2.m(rowModifier)
            if (composer.s() !is m0.d_2<*>) {
                j1_2.J0()
            }
            composer.q()
            if (composer.l()) {
                composer.t(nodeFactory)
            } else {
                composer.A()
            }
            if (b0_2.z(composer, "composer", composer, rowPolicy, setMeasurePolicy, composer, rowLocalMap, setLocalMap) ||
                composer.f() != rowKeyHash
            ) {
                b0_2.r(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
            }
            b0_2.t(0, rowMaterialized, b0_2.n(composer, "composer", composer), composer, 2058660585)
            val color = labelColor
            // Without a labelColor the title falls back to c1.q_2.j, while the subtitle later
            // falls back to fk.f_2.x(composer).c(), so the two fallbacks can differ.
            val titleColor = if (color != null) color.a else c1.q_2.j
            // Moves mask bits 1 to 3 up to bits 4 to 6, so mask 4 gives 32. The same value is
            // reused in the icon call.
            val shifted = (mask shl 3) and 112
            vd.b_2.D(
                null, title, null, false, style, null, titleColor, null, null, null, 0L, null, i2.l_2(level), 0,
                false, 0, 0, null, null, null, null, composer, shifted, (index shr 9) and 896, 0, 2092973,
            )
            composer.e(153288078)
            // The icon is drawn only when onExpand is non-null, and it receives the title as its
            // second argument.
            if (expand != null) {
                val iconModifier = androidx.compose.foundation.layout.a_2.z(modifier, ck.b_2.b(composer).j.a, 0f, 0f, 0f, 14)
                val painter = v0_2.C2(R.drawable.ic_expand, composer)
                androidx.compose.foundation.a_2.b(
                    painter, title, iconModifier, null, null, 0f,
                    io.sentry.hints.i_2.y(5, fk.f_2.x(composer).c()), composer, shifted or 8, 56,
                )
            }
            composer.F()
            composer.F()
            composer.G()
            composer.F()
            composer.F()
            androidx.compose.foundation.layout.a_2.e(
                androidx.compose.foundation.layout.d_2.j(modifier, ck.b_2.b(composer).j.a),
                composer,
                0,
            )
            val subtitleModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
            // A null label still produces a subtitle call, with empty text.
            val subtitleText = label ?: ""
            val subtitleStyle = fk.f_2.H(composer).l
            composer.e(153288986)
            val subtitleColor = if (color == null) fk.f_2.x(composer).c() else color.a
            composer.F()
            // index bits 16 to 18 land in bits 28 to 30 through shl 12 and 1879048192, so index
            // 65536 adds 268435456 to the base 48.
            p6_2.b(
                subtitleText, subtitleModifier, c1.q_2.b(subtitleColor, vd.b_2.b1(composer, 0)), 0L, null, null,
                null, 0L, null, i2.l_2(level), 0L, 0, false, 0, 0, null, subtitleStyle, composer,
                ((index shl 12) and 1879048192) or 48, 0, 65016,
            )
            b0_2.x(composer)
        }
    }
}
