/*
 * Draws a clickable surface. It enlarges the modifier to a minimum touch target and adds shape, an
 * elevation-adjusted background colour, border, shadow and click handling. It then emits a box
 * layout node that hosts content. The node goes through the Composer's fixed sequence: group
 * starts, node creation or reuse, property updates, the content call, then matching group ends.
 */
package app.ui2

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class SurfaceContentLambda(
    @JvmField val modifier: x0.m_2,
    @JvmField val shape: c1.l0_2,
    @JvmField val color: Long,
    @JvmField val elevation: Float,
    @JvmField val flags: Int,
    @JvmField val border: r.x_2?,
    @JvmField val shadowElevation: Float,
    @JvmField val interactionSource: u.m_2,
    @JvmField val enabled: Boolean,
    @JvmField val onClick: Function0<Unit>,
    @JvmField val content: Function2<Composer, Int, Unit>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedBits: Int) {
        // Skipped entirely when the masked changed bits equal 2 and the composer is skipping.
        if ((changedBits and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val sizedModifier = tk.d_2.r1(modifier, r1.m0_2.L, TouchTargetModifiers.minimumSizeFactory)
            // The overlay may be null; it is passed together with color and elevation into the
            // background colour computation.
            val overlay = composer.consume(ElevationLocals.localOverlay) as OverlayTint?
            // Surface background, border and click handling with a default ripple
            val surfaceModifier = androidx.compose.foundation.a_2.j(
                vb.a_2.Y(sizedModifier, shape, vb.a_2.Z(color, overlay, elevation, composer, flags shr 12 and 0xe), border, shadowElevation),
                interactionSource, l0.u_2.a(false, 0.0f, 0L, composer, 0, 7), enabled, null, onClick, 24
            )
            composer.startReplaceableGroup(733328855)
            val measurePolicy = v.t_2.c(o6.f_2.z, true, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = d0.j1_2.A0(composer)
            val localMap = composer.currentCompositionLocalMap
            val factory = r1.g_2.b
            val materializer = androidx.compose.ui.layout.a_2.m(surfaceModifier)
            if (composer.applier !is m0.d_2) {
                d0.j1_2.J0()
                // J0 does not return
                throw NullPointerException()
            }
            composer.startReusableNode()
            // Creates the node on first composition and reuses it on recomposition.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            to.i0.H1(composer, measurePolicy, r1.g_2.f)
            to.i0.H1(composer, localMap, r1.g_2.e)
            val setCompositeKeyHash = r1.g_2.i
            // The key hash is only rewritten when inserting or when it differs from the remembered
            // value.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                m4.b0_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            m4.b0_2.t(0, materializer, m4.b0_2.n(composer, "composer", composer), composer, 2058660585)
            // Content's changed bits start at bit 27 of flags. For example, flags 0x30000000 shr
            // 27 gives 6, and 6 and 0xe gives 6.
            content.invoke(composer, flags shr 27 and 0xe)
            // Closing order mirrors the opens above; changing it corrupts the composer's group
            // structure.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
