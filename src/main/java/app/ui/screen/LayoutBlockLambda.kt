/*
 * Holds two untyped values, a long and an index that picks one of three jobs. Index 0 places a
 * placeable at an animated offset. Index 1 draws a widened rounded rectangle. Index 2 copies a
 * cl.c_2 with a string, long, string triple. The secondary constructor fixes index 2 and reorders
 * its arguments so the long sits between the two strings, as the copy call expects.
 */
package app.ui.screen

class LayoutBlockLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val longValue: Long,
    @JvmField val index: Int
) : (Any?) -> Any? {

    constructor(first: String?, longValue: Long, second: String?) : this(first, second, longValue, 2)

    override operator fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                val scope = value as p1.z0_2
                val modifier = first as SlideAnimationModifier
                val animation = modifier.lazyAnimation
                // The target lambda, built from the modifier, longValue and index 1, goes with the
                // modifier's callback into the animation's a. The state it returns gives the
                // offset at which second is placed.
                val targetOffset = TargetOffsetLambda(modifier, longValue, 1)
                val offsetState = animation.a(modifier.callback, targetOffset)
                p1.z0_2.k(scope, second as p1.a1_2, (offsetState.value as m2.g_2).a)
                return Unit
            }
            1 -> {
                val scope = value as e1.e_2
                val cornerSize = first as c0.b_2
                val drawScope = scope as r1.g0_2
                val size = drawScope.b.c.b()
                val density = second as m2.b_2
                val radius = cornerSize.a(size, density)
                val color = longValue
                // The left edge moves left by 3 density-converted units and the width grows by 6,
                // so the shape overhangs by 3 on each side. Height is unchanged because the extra
                // height is 0.
                val topLeft = vn.h_2.g(-density.f0(3), 0.0f)
                val contentSize = drawScope.b.c.b()
                val extraSize = d0.j1_2.F(density.f0(6), 0.0f)
                val width = b1.f_2.e(contentSize)
                val totalWidth = b1.f_2.e(extraSize) + width
                val height = b1.f_2.c(contentSize)
                // Rounded rect widened on both sides of the content, drawn before the content
                e1.g_2.u(
                    scope, color, topLeft, d0.j1_2.F(totalWidth, b1.f_2.c(extraSize) + height),
                    d0.j1_2.q(radius, radius), 0, 240
                )
                drawScope.a()
                return Unit
            }
            else -> {
                val payload = value as cl.c_2
                return cl.c_2.a(payload, null, null, null, first as String?, longValue, second as String?, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, -57, -1, 32767)
            }
        }
    }
}
