package app.dialog

object CircularProgressIndicator {
    @JvmStatic
    fun drawCircularProgress(
        diameter: Float,
        stroke: Float,
        changed: Int,
        defaults: Int,
        color: Long,
        composer: m0.j_2,
        modifier: x0.m_2,
    ) {
        var size = diameter
        var strokeWidth = stroke
        var indicatorColor = color
        var indicatorModifier = modifier
        val restartComposer = composer.o(1998320466)
        // Each argument owns three bits of dirty: modifier 0xe, size 0x70, color 0x380 and stroke
        // 0x1c00.
        val modifierDefault = defaults and 1
        var dirty: Int
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.H(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val sizeDefault = defaults and 2
        if (sizeDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or if (restartComposer.g(size)) 32 else 16
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or if ((defaults and 4) == 0 && restartComposer.i(indicatorColor)) 256 else 128
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or if ((defaults and 8) == 0 && restartComposer.g(strokeWidth)) 2048 else 1024
        }
        // Skip when nothing changed since the last composition
        if ((dirty and 0x16db) == 1170 && restartComposer.r()) {
            restartComposer.v()
        } else {
            restartComposer.v0()
            if ((changed and 1) != 0 && !restartComposer.a0()) {
                restartComposer.v()
            } else {
                // Apply default values for arguments that were not passed
                if (modifierDefault != 0) {
                    indicatorModifier = x0.j_2.c
                }
                if (sizeDefault != 0) {
                    size = DefaultSize
                }
                if ((defaults and 4) != 0) {
                    indicatorColor = (restartComposer.y(g0.y_2.a) as g0.x_2).g()
                }
                if ((defaults and 8) != 0) {
                    strokeWidth = g0.k3_2.a
                }
            }
            restartComposer.U()
            val density = restartComposer.y(androidx.compose.ui.platform.h1_2.e) as m2.b_2
            val strokeStyle = e1.k_2(density.f0(strokeWidth), 0.0f, 2, 0, 26)
            val transition = up.a_2.L1("CircularProgressIndicatorTransition", restartComposer, 0)
            val easing = q.a0_2.c
            // 6660 is five times the 1332 used for the base rotation. ArcDrawLambda multiplies the
            // counter by 216.
            val currentRotation = up.a_2.h0(
                transition, 0, 5, q.v1_2.b,
                up.a_2.m1(up.a_2.d2(6660, 0, easing, 2), null, 6),
                "CircularProgressIndicatorRotation", restartComposer
            )
            val baseRotation = up.a_2.e0(
                transition, 286.0f, up.a_2.m1(up.a_2.d2(1332, 0, easing, 2), null, 6),
                "CircularProgressIndicatorBaseRotation", restartComposer, 29112, 0
            )
            val endAngle = up.a_2.e0(
                transition, 290.0f, up.a_2.m1(up.a_2.s1(zj.s0_2.B), null, 6),
                "CircularProgressIndicatorEndAngle", restartComposer, 29112, 0
            )
            val startAngle = up.a_2.e0(
                transition, 290.0f, up.a_2.m1(up.a_2.s1(zj.s0_2.C), null, 6),
                "CircularProgressIndicatorStartAngle", restartComposer, 29112, 0
            )
            // ArcDrawLambda receives strokeWidth as arcAngle and size as arcDiameter. Its arcStart
            // is fed startAngle, and its startAngle parameter is fed baseRotation.
            androidx.compose.foundation.a_2.a(
                androidx.compose.foundation.layout.d_2.p(v1.l_2.a(indicatorModifier, true, q.u1_2.x), size),
                ArcDrawLambda(strokeWidth, size, indicatorColor, strokeStyle, currentRotation, endAngle, startAngle, baseRotation),
                restartComposer,
                0
            )
        }
        val scope = restartComposer.W()
        if (scope != null) {
            // The restart block gets the resolved modifier, size, color and stroke, together with
            // the original changed and defaults.
            scope.d = g0.q0_2(indicatorModifier, size, indicatorColor, strokeWidth, changed, defaults, 1)
        }
    }

    @JvmField
    val DefaultEasing = q.u_2(0.4f, 0.2f)

    /**
     * Used in place of diameter when bit 2 of defaults is set.
     */
    @JvmField
    val DefaultSize: Float = 40f
}
