/*
 * Measures the child with the given constraints and reports the child's own width and height as
 * the layout size. Placement goes through LayoutBlockLambda index 0, which gets the offset from
 * lazyAnimation via the callback created here.
 */
package app.ui.screen

class SlideAnimationModifier(
    @JvmField val lazyAnimation: q.j1_2,
    @JvmField val slideIn: m0.t3_2,
    @JvmField val slideOut: m0.t3_2
) : IntrinsicMeasurePolicy() {

    @JvmField val callback: TransitionSpecLambda = TransitionSpecLambda(this@SlideAnimationModifier, 3)

    override fun d(measureScope: p1.n0_2, measurable: p1.j0, constraints: Long): p1.l0_2 {
        val placeable = measurable.D(constraints)
        val size = y1.u_2.T(placeable.b, placeable.c)
        return p1.n0_2.b0(measureScope, placeable.b, placeable.c,
            LayoutBlockLambda(this@SlideAnimationModifier, placeable, size, 0))
    }
}
