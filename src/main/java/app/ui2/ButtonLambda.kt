/*
 * Captures every argument of a button-style composable call so it can be replayed later as a
 * (Composer, Int) function.
 */
package app.ui2

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class ButtonLambda(
    @JvmField val onClick: Function0<Unit>,
    @JvmField val modifier: x0.m_2,
    @JvmField val enabled: Boolean,
    @JvmField val shape: c1.l0_2,
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val border: r.x_2?,
    @JvmField val elevation: Float,
    @JvmField val interactionSource: u.m_2,
    @JvmField val content: Function2<Composer, Int, Unit>,
    @JvmField val flags: Int,
    @JvmField val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * changedBits is ignored. The stored flags are forwarded with their lowest bit set, and
     * defaults are passed unchanged.
     */
    override fun invoke(composer: Composer, changedBits: Int) {
        vb.a_2.G(
            onClick, modifier, enabled, shape, containerColor, contentColor, border, elevation,
            interactionSource, content, composer, d0.j1_2.F1(flags or 1), defaults
        )
    }
}
