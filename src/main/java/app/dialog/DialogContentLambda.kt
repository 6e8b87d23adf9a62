/*
 * Lays out a dialog's inner column from top to bottom: a title section, an optional divider, a
 * weighted box holding an inner column with an optional actions section, an optional footer, and
 * the button row. Each section takes its padding from a DialogPadding field. The children receive
 * masks carved out of contentFlags and stateFlags. Every layout node here goes through the same
 * steps: build a policy, check the type of s(), call t or A depending on l(), then set the policy,
 * local map and key hash. When (changed and 0xb) equals 2 and composer.r() returns true,
 * composer.v() runs instead of all of this.
 */
package app.dialog

import androidx.compose.foundation.layout.LayoutWeightElement
import kotlin.jvm.internal.Lambda
import app.ui3.SharedComposables
import theme.Palette
import app.design.ThemeColors

class DialogContentLambda(
    @JvmField val dialogColors: DialogPadding,
    @JvmField val bodyContent: ((m0.j_2, Int) -> Unit)?,
    @JvmField val hasHeader: Boolean,
    @JvmField val actionsContent: ((m0.j_2, Int) -> Unit)?,
    @JvmField val footerContent: ((m0.j_2, Int) -> Unit)?,
    @JvmField val contentFlags: Int,
    @JvmField val dialogShape: s.j1_2,
    @JvmField val containerColor: Long,
    @JvmField val contentSlot: (m0.j_2, Int) -> Unit,
    @JvmField val textContent: (m0.j_2, Int) -> Unit,
    @JvmField val stateFlags: Int,
    @JvmField val confirmButton: (m0.j_2, Int) -> Unit,
    @JvmField val isEnabled: Boolean,
    @JvmField val dialogProperties: v.j_2
) : Lambda<Unit>(2), Function2<m0.j_2, Int, Unit> {
    override fun invoke(
        composer: m0.j_2,
        changed: Int
    ) {
        if ((changed and 0xb) == 2 && composer.r()) {
            composer.v()
        } else {
            m0.a0_2.a
            val shape = dialogShape
            val color = containerColor
            val contentSlot = this.contentSlot
            val textContent = this.textContent
            composer.e(-483455358)
            val modifier = x0.j_2.c
            val arrangement = v.l_2.c
            val alignment = o6.f_2.L
            val columnPolicy = v.a0_2.a(arrangement, alignment, composer)
            composer.e(-1323940314)
            val keyHash = d0.j1_2.A0(composer)
            val localMap = composer.z()
            // nodeFactory, setMeasurePolicy, setLocalMap and setKeyHash are fetched for this outer
            // column and reused by the box and inner column further down, so they must stay
            // declared before those sections.
            val nodeFactory = r1.g_2.b
            val skippable = androidx.compose.ui.layout.a_2.m(modifier)
            // If composer.s() is not an m0.d_2, d0.j1_2.J0() runs and a NullPointerException is
            // thrown before any node step. The box and the inner column repeat the same guard.
            if (composer.s() !is m0.d_2) {
                d0.j1_2.J0()
                throw NullPointerException()
            }
            composer.q()
            if (composer.l()) {
                composer.t(nodeFactory)
            } else {
                composer.A()
            }
            val setMeasurePolicy = r1.g_2.f
            to.i0.H1(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = r1.g_2.e
            to.i0.H1(composer, localMap, setLocalMap)
            val setKeyHash = r1.g_2.i
            // With l() false and f() equal to keyHash, m4.b0_2.r is not called.
            if (composer.l() || composer.f() != keyHash) {
                m4.b0_2.r(keyHash, composer, keyHash, setKeyHash)
            }
            m4.b0_2.t(0, skippable, m4.b0_2.n(composer, "composer", composer), composer, 2058660585)
            val padding = dialogColors
            val header = bodyContent
            val flags = contentFlags
            // The title section is emitted even when bodyContent is null. It uses
            // titleContentPadding and wraps bodyContent, contentFlags and confirmButton with 4 in
            // g0.p1_2 under key 34665176.
            DialogComposables.DialogSection(
                null,
                padding.titleContentPadding,
                to.i0.y0(34665176, composer, g0.p1_2(header, flags, confirmButton, 4)),
                composer,
                384,
                1
            )
            composer.e(1816744798)
            val actions = actionsContent
            // The divider appears only when bodyContent is non-null and hasHeader is true. Its
            // color is chosen by ThemeColors.pick between Palette.dividerLight and
            // Palette.dividerDark.
            if (header != null && hasHeader) {
                composer.e(1816744904)
                val dividerPadding = padding.messageDividerPadding
                // Without actions the divider keeps only the horizontal padding.
                val dividerPaddingValues = if (actions == null) {
                    androidx.compose.foundation.layout.a_2.d(
                        tk.d_2.g1(dividerPadding, composer),
                        0.0f,
                        tk.d_2.f1(dividerPadding, composer),
                        0.0f,
                        10
                    )
                } else {
                    dividerPadding
                }
                composer.F()
                val dividerModifier = androidx.compose.foundation.layout.a_2.u(modifier, dividerPaddingValues)
                composer.e(283267612)
                val darkColor = Palette.dividerDark
                val dividerColor = ThemeColors.pick(Palette.dividerLight, darkColor, composer)
                composer.F()
                SharedComposables.Divider(0.0f, 0.0f, 0, 10, dividerColor, composer, dividerModifier)
            }
            composer.F()
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // Weight 1.0 with fill set to false gives this box the column space left over by the
            // title, divider, footer and button row.
            val bodyModifier = LayoutWeightElement(1.0f, false)
            composer.e(733328855)
            val boxPolicy = v.t_2.c(o6.f_2.z, false, composer)
            composer.e(-1323940314)
            val boxKeyHash = d0.j1_2.A0(composer)
            val boxLocalMap = composer.z()
            val boxSkippable = androidx.compose.ui.layout.a_2.m(bodyModifier)
            if (composer.s() !is m0.d_2) {
                d0.j1_2.J0()
                throw NullPointerException()
            }
            composer.q()
            if (composer.l()) {
                composer.t(nodeFactory)
            } else {
                composer.A()
            }
            if (m4.b0_2.z(composer, "composer", composer, boxPolicy, setMeasurePolicy, composer, boxLocalMap, setLocalMap) ||
                composer.f() != boxKeyHash
            ) {
                m4.b0_2.r(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            m4.b0_2.t(0, boxSkippable, m4.b0_2.n(composer, "composer", composer), composer, 2058660585)
            // The inner column's modifier comes from y1.u_2.S1 applied to the plain modifier,
            // isEnabled and dk.v_2.w. This is the only use of isEnabled.
            val scrollModifier = y1.u_2.S1(modifier, isEnabled, dk.v_2.w)
            val stateFlags = this.stateFlags
            // shiftedFlags keeps stateFlags from bit 15 up. For example, stateFlags 0x30000 gives
            // 6, and 6 and 0xe (6) becomes the low part of the DialogButtons mask.
            val shiftedFlags = stateFlags shr 15
            composer.e(-483455358)
            // The inner column passes dialogProperties where the outer column passed its
            // arrangement, and keeps the same alignment.
            val innerPolicy = v.a0_2.a(dialogProperties, alignment, composer)
            composer.e(-1323940314)
            val innerKeyHash = d0.j1_2.A0(composer)
            val innerLocalMap = composer.z()
            val innerSkippable = androidx.compose.ui.layout.a_2.m(scrollModifier)
            // (x and 0x70) shl 3 only has bits inside 0x380, and masking with 0x70 clears them. So
            // innerChanged is always 6, and the mask given to innerSkippable, (6 shr 3) and 0x70,
            // is 0.
            val innerChanged = (((((shiftedFlags and 0x70) shl 3) and 0x70) shl 9) and 0x1c00) or 6
            if (composer.s() !is m0.d_2) {
                d0.j1_2.J0()
                throw NullPointerException()
            }
            composer.q()
            if (composer.l()) {
                composer.t(nodeFactory)
            } else {
                composer.A()
            }
            if (m4.b0_2.z(composer, "composer", composer, innerPolicy, setMeasurePolicy, composer, innerLocalMap, setLocalMap) ||
                composer.f() != innerKeyHash
            ) {
                m4.b0_2.r(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            innerSkippable.invoke(
                m4.b0_2.n(composer, "composer", composer),
                composer,
                (innerChanged shr 3) and 0x70
            )
            composer.e(2058660585)
            composer.e(1403003294)
            // The actions section exists only for a non-null actionsContent, and it uses
            // messageContentPadding rather than titleContentPadding.
            if (actions != null) {
                // The actions lambda is wrapped with contentFlags and 15 by f0.p_2 under key
                // 1733896623.
                DialogComposables.DialogSection(
                    null,
                    padding.messageContentPadding,
                    to.i0.y0(1733896623, composer, f0.p_2(actions, flags, 15)),
                    composer,
                    384,
                    1
                )
            }
            // This run of F() and G() calls follows the keyed e(...) calls opened since the box
            // began. Its count and order belong to that nesting and must change together with it.
            composer.F()
            composer.F()
            composer.G()
            composer.F()
            composer.F()
            composer.F()
            composer.G()
            composer.F()
            composer.F()
            composer.e(1816746293)
            val footer = footerContent
            // The footer sits below the weighted box and receives only bits 0xe of contentFlags.
            // For example, 0x1234 gives 4.
            if (footer != null) {
                footer.invoke(composer, flags and 0xe)
            }
            composer.F()
            // The mask is built from four parts: shiftedFlags and 0xe, stateFlags shr 3 within
            // 0x380, contentFlags shr 12 within 0x1c00, and contentFlags shr 15 within 0xe000. For
            // example, stateFlags 0x10000 with contentFlags 0 gives 2.
            DialogComposables.DialogButtons(
                shape,
                padding.buttonContentPadding,
                color,
                contentSlot,
                textContent,
                composer,
                (shiftedFlags and 0xe) or
                    ((stateFlags shr 3) and 0x380) or
                    ((flags shr 12) and 0x1c00) or
                    (0xe000 and (flags shr 15))
            )
            // m4.b0_2.x(composer) runs last, after every child of the outer column.
            m4.b0_2.x(composer)
        }
    }
}
