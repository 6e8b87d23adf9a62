/*
 * Lays out a text field with optional label, hint, leading and trailing slots, and separately
 * computes a minimum size from measured heights. TextFieldContent first folds per-argument checks
 * into a nine-slot dirty mask. It then either takes the early path or emits a root node measured
 * by an f6_2 policy cached against enabled, paddingStart and paddingValues. Under it come children
 * tagged "Leading", "Trailing", "Hint", "Label" and "TextField" in that order, absent slots
 * skipped, the last three sharing a horizontal padding that shrinks next to icons. Finally a c6_2
 * of all arguments is stored on the object W() returns.
 */
package app.ui2

import app.ui2.b6_2
import app.ui2.c6_2
import app.ui2.f6_2

object TextFieldLayout {
    const val MinIconSize = 20f
    const val IconSpacing = 10f
    const val IconInset = 4f

    @JvmStatic
    fun TextFieldContent(
        modifier: x0.m_2,
        textField: Function2<m0.j_2, Int, Unit>,
        label: Function2<m0.j_2, Int, Unit>?,
        hint: eo.c_2?,
        leading: Function2<m0.j_2, Int, Unit>?,
        trailing: Function2<m0.j_2, Int, Unit>?,
        enabled: Boolean,
        paddingStart: Float,
        paddingValues: v.i1_2,
        composer: m0.j_2,
        changed: Int,
    ) {
        val restartComposer = composer.o(-2112507061)
        // Collect which parameters changed since the last composition
        var dirty = if ((changed and 0xe) == 0) {
            (if (restartComposer.H(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        // Each argument owns a three-bit slot of changed: modifier 0xe, textField 0x70, label
        // 0x380, hint 0x1c00, leading 0xe000, trailing 0x70000, enabled 0x380000, paddingStart
        // 0x1c00000, paddingValues 0xe000000. A slot the caller left at zero gets the higher of
        // its two flags when the restartComposer check is true and the lower one otherwise, for
        // example 32 or 16 for textField.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.k(textField)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (restartComposer.k(label)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (restartComposer.k(hint)) 2048 else 1024)
        }
        if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (restartComposer.k(leading)) 16384 else 8192)
        }
        if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (restartComposer.k(trailing)) 131072 else 65536)
        }
        if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (restartComposer.c(enabled)) 1048576 else 524288)
        }
        if ((0x1c00000 and changed) == 0) {
            dirty = dirty or (if (restartComposer.g(paddingStart)) 8388608 else 4194304)
        }
        val dirty2 = if ((0xe000000 and changed) == 0) {
            dirty or (if (restartComposer.H(paddingValues)) 67108864 else 33554432)
        } else {
            dirty
        }
        // The mask keeps bit 0 and the first and third bit of each slot. 38347922 is 0x2492492,
        // the sum of every slot's lower flag (2, 16, 128 up to 33554432), so a textField slot of
        // 16 matches while 32 alone does not, and restartComposer.r() must also be true.
        if ((dirty2 and 0xb6db6db) == 38347922 && restartComposer.r()) {
            restartComposer.v()
        } else {
            restartComposer.e(1618982084)
            // or on Booleans evaluates all three H calls, so each one runs even when an earlier
            // one is already true.
            val keysChanged = restartComposer.H(enabled) or restartComposer.H(paddingStart) or restartComposer.H(paddingValues)
            var cachedPolicy = restartComposer.d0()
            // The f6_2 policy is rebuilt and stored with I0 only when one of those checks is true
            // or d0() returns `in`.x_2.p; otherwise the stored one is reused.
            if (keysChanged || cachedPolicy == `in`.x_2.p) {
                cachedPolicy = f6_2(enabled, paddingStart, paddingValues)
                restartComposer.I0(cachedPolicy)
            }
            restartComposer.T(false)
            val measurePolicy = cachedPolicy as f6_2
            val layoutDirection = restartComposer.y(androidx.compose.ui.platform.h1_2.k) as m2.j_2
            restartComposer.e(-1323940314)
            val keyHash = d0.j1_2.A0(restartComposer)
            val localMap = restartComposer.O()
            val factory = r1.g_2.b
            val skippable = androidx.compose.ui.layout.a_2.m(modifier)
            val contentChanged = ((((dirty2 shl 3) and 0x70) shl 9) and 0x1c00) or 6
            val applier = restartComposer.a
            // applier is read once here and checked again before each child; any type other than
            // m0.d_2 ends this call with NullPointerException after d0.j1_2.J0().
            if (applier !is m0.d_2) {
                d0.j1_2.J0()
                throw NullPointerException()
            }
            restartComposer.q()
            // restartComposer.M chooses between t(factory) and A(), and the same flag forces the
            // key hash write below whatever d0() returns; every child node repeats this sequence.
            if (restartComposer.M) {
                restartComposer.t(factory)
            } else {
                restartComposer.A()
            }
            val setMeasurePolicy = r1.g_2.f
            to.i0.H1(restartComposer, measurePolicy, setMeasurePolicy)
            val setLocalMap = r1.g_2.e
            to.i0.H1(restartComposer, localMap, setLocalMap)
            val setKeyHash = r1.g_2.i
            if (restartComposer.M || restartComposer.d0() != keyHash) {
                m4.b0_2.s(keyHash, restartComposer, keyHash, setKeyHash)
            }
            com.google.android.gms.internal.firebase_auth_api.a_2.u(
                (contentChanged shr 3) and 0x70, skippable,
                m4.b0_2.o(restartComposer, "composer", restartComposer), restartComposer, 2058660585, 254819681
            )
            val centerStart = o6.f_2.D
            val base = x0.j_2.c

            // Leading and trailing follow one pattern: a child tagged with its name and sized by
            // b6_2.d, built from an ee.t_2.n policy around centerStart, whose content gets its
            // slot from dirty2 shifted down to bits 1 to 3. For leading, a flag of 16384 gives
            // (16384 shr 12) and 0xe = 4; trailing uses shr 15, so 131072 also gives 4.
            leading?.let { content ->
                val leadingModifier = androidx.compose.ui.layout.a_2.l(base, "Leading").m(b6_2.d)
                val leadingPolicy = ee.t_2.n(restartComposer, 733328855, centerStart, false, restartComposer, -1323940314)
                val leadingHash = d0.j1_2.A0(restartComposer)
                val leadingMap = restartComposer.O()
                val leadingSkippable = androidx.compose.ui.layout.a_2.m(leadingModifier)
                if (applier !is m0.d_2) {
                    d0.j1_2.J0()
                    throw NullPointerException()
                }
                restartComposer.q()
                if (restartComposer.M) {
                    restartComposer.t(factory)
                } else {
                    restartComposer.A()
                }
                ee.t_2.u(restartComposer, "composer", restartComposer, leadingPolicy, setMeasurePolicy, restartComposer, leadingMap, setLocalMap)
                if (restartComposer.M || restartComposer.d0() != leadingHash) {
                    m4.b0_2.s(leadingHash, restartComposer, leadingHash, setKeyHash)
                }
                com.google.android.gms.internal.firebase_auth_api.a_2.t(
                    0, leadingSkippable, m4.b0_2.o(restartComposer, "composer", restartComposer), restartComposer, 2058660585
                )
                ee.t_2.p((dirty2 shr 12) and 0xe, content, restartComposer, false, true, false)
                restartComposer.T(false)
            }
            restartComposer.T(false)
            restartComposer.e(254819966)

            trailing?.let { content ->
                val trailingModifier = androidx.compose.ui.layout.a_2.l(base, "Trailing").m(b6_2.d)
                val trailingPolicy = ee.t_2.n(restartComposer, 733328855, centerStart, false, restartComposer, -1323940314)
                val trailingHash = d0.j1_2.A0(restartComposer)
                val trailingMap = restartComposer.O()
                val trailingSkippable = androidx.compose.ui.layout.a_2.m(trailingModifier)
                if (applier !is m0.d_2) {
                    d0.j1_2.J0()
                    throw NullPointerException()
                }
                restartComposer.q()
                if (restartComposer.M) {
                    restartComposer.t(factory)
                } else {
                    restartComposer.A()
                }
                ee.t_2.u(restartComposer, "composer", restartComposer, trailingPolicy, setMeasurePolicy, restartComposer, trailingMap, setLocalMap)
                if (restartComposer.M || restartComposer.d0() != trailingHash) {
                    m4.b0_2.s(trailingHash, restartComposer, trailingHash, setKeyHash)
                }
                com.google.android.gms.internal.firebase_auth_api.a_2.t(
                    0, trailingSkippable, m4.b0_2.o(restartComposer, "composer", restartComposer), restartComposer, 2058660585
                )
                ee.t_2.p((dirty2 shr 15) and 0xe, content, restartComposer, false, true, false)
                restartComposer.T(false)
            }
            restartComposer.T(false)

            // Horizontal padding shrinks by the icon inset next to an icon, never below zero
            var startPadding = androidx.compose.foundation.layout.a_2.i(paddingValues, layoutDirection)
            var endPadding = androidx.compose.foundation.layout.a_2.h(paddingValues, layoutDirection)
            val start: Float
            // With b6_2.c at 4, a start of 16 becomes 12 and a start of 2 becomes -2, which is
            // clamped to 0; without a leading slot the value is used as read.
            if (leading != null) {
                startPadding -= b6_2.c
                start = if (startPadding < 0f) 0f else startPadding
            } else {
                start = startPadding
            }
            val end: Float
            if (trailing != null) {
                endPadding -= b6_2.c
                end = if (endPadding < 0f) 0f else endPadding
            } else {
                end = endPadding
            }
            // Top and bottom are 0 here, so this modifier carries only the horizontal padding, and
            // hint, label and text field all use it.
            val paddingModifier = androidx.compose.foundation.layout.a_2.z(base, start, 0.0f, end, 0.0f, 10)

            restartComposer.e(254820977)
            // Unlike the other slots, the hint gets no wrapping node: it is called directly with
            // its "Hint" tagged modifier. (dirty2 shr 6) and 0x70 moves its 0x1c00 slot down to
            // 0x70, so 2048 becomes 32.
            hint?.let { content ->
                content.invoke(
                    androidx.compose.ui.layout.a_2.l(base, "Hint").m(paddingModifier),
                    restartComposer,
                    (dirty2 shr 6) and 0x70
                )
            }
            restartComposer.T(false)
            restartComposer.e(254821106)
            val topStart = o6.f_2.z

            // The label node uses v.t_2.c with topStart and false, while the text field below
            // passes true. (dirty2 shr 6) and 0xe moves the 0x380 slot to bits 1 to 3, so 256
            // becomes 4.
            label?.let { content ->
                val labelModifier = androidx.compose.ui.layout.a_2.l(base, "Label").m(paddingModifier)
                restartComposer.e(733328855)
                val labelPolicy = v.t_2.c(topStart, false, restartComposer)
                restartComposer.e(-1323940314)
                val labelHash = d0.j1_2.A0(restartComposer)
                val labelMap = restartComposer.O()
                val labelSkippable = androidx.compose.ui.layout.a_2.m(labelModifier)
                if (applier !is m0.d_2) {
                    d0.j1_2.J0()
                    throw NullPointerException()
                }
                restartComposer.q()
                if (restartComposer.M) {
                    restartComposer.t(factory)
                } else {
                    restartComposer.A()
                }
                ee.t_2.u(restartComposer, "composer", restartComposer, labelPolicy, setMeasurePolicy, restartComposer, labelMap, setLocalMap)
                if (restartComposer.M || restartComposer.d0() != labelHash) {
                    m4.b0_2.s(labelHash, restartComposer, labelHash, setKeyHash)
                }
                com.google.android.gms.internal.firebase_auth_api.a_2.t(
                    0, labelSkippable, m4.b0_2.o(restartComposer, "composer", restartComposer), restartComposer, 2058660585
                )
                ee.t_2.p((dirty2 shr 6) and 0xe, content, restartComposer, false, true, false)
                restartComposer.T(false)
            }
            restartComposer.T(false)

            // The text field node is always emitted, and it comes last; its 0x70 slot reaches its
            // content as (dirty2 shr 3) and 0xe, so 32 becomes 4.
            val textFieldModifier = androidx.compose.ui.layout.a_2.l(base, "TextField").m(paddingModifier)
            restartComposer.e(733328855)
            val textFieldPolicy = v.t_2.c(topStart, true, restartComposer)
            restartComposer.e(-1323940314)
            val textFieldHash = d0.j1_2.A0(restartComposer)
            val textFieldMap = restartComposer.O()
            val textFieldSkippable = androidx.compose.ui.layout.a_2.m(textFieldModifier)
            if (applier !is m0.d_2) {
                d0.j1_2.J0()
                throw NullPointerException()
            }
            restartComposer.q()
            if (restartComposer.M) {
                restartComposer.t(factory)
            } else {
                restartComposer.A()
            }
            ee.t_2.u(restartComposer, "composer", restartComposer, textFieldPolicy, setMeasurePolicy, restartComposer, textFieldMap, setLocalMap)
            if (restartComposer.M || restartComposer.d0() != textFieldHash) {
                m4.b0_2.s(textFieldHash, restartComposer, textFieldHash, setKeyHash)
            }
            com.google.android.gms.internal.firebase_auth_api.a_2.t(
                0, textFieldSkippable, m4.b0_2.o(restartComposer, "composer", restartComposer), restartComposer, 2058660585
            )
            ee.t_2.p((dirty2 shr 3) and 0xe, textField, restartComposer, false, true, false)
            com.google.android.gms.internal.firebase_auth_api.a_2.x(restartComposer, false, false, true, false)
        }
        // The c6_2 receives the caller's original changed, not dirty2, and nothing is stored when
        // W() returns null.
        val scope = restartComposer.W()
        if (scope != null) {
            scope.d = c6_2(modifier, textField, label, hint, leading, trailing, enabled, paddingStart, paddingValues, changed)
        }
    }

    /**
     * Adds paddingBottom to the taller of primaryHeight and secondaryHeight, plus either topHeight
     * and the inset or paddingTop, with inset and padding scaled by density. For example, density
     * 2, withTop true, topHeight 10, heights 20 and 30 and paddingValues.d 8 give 10 + 8 + 30 + 16
     * = 64. The result is then the largest of go.c_2.c(64), the larger of startHeight and
     * endHeight, and m2.a_2.i(constraints).
     */
    @JvmStatic
    fun calculateMinWidth(
        primaryHeight: Int,
        withTop: Boolean,
        topHeight: Int,
        startHeight: Int,
        endHeight: Int,
        secondaryHeight: Int,
        constraints: Long,
        density: Float,
        paddingValues: v.i1_2
    ): Int {
        val inset = IconInset * density
        val paddingTop = paddingValues.b * density
        val paddingBottom = paddingValues.d * density

        val maxHeight = Math.max(primaryHeight, secondaryHeight)

        val contentHeight = if (withTop) {
            topHeight + inset + maxHeight + paddingBottom
        } else {
            paddingTop + maxHeight + paddingBottom
        }

        // Rounded content height, at least the side heights and the constraints' minimum
        val newWidth = Math.max(
            go.c_2.c(contentHeight),
            Math.max(
                Math.max(startHeight, endHeight),
                m2.a_2.i(constraints)
            )
        )
        return newWidth
    }
}
