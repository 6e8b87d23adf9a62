package app.lazylist

import kotlin.jvm.internal.Lambda
import app.screen.z_2

/**
 * Layout lambda that grows the given size by the extra width and height and
 * constrains it to [constraints] before laying out with the placement block.
 */
@Suppress("UNCHECKED_CAST")
class LazyPlacementLambda(
    val measureScope: z_2,
    val constraints: Long,
    val extraWidth: Int,
    val extraHeight: Int,
    val kind: Int,
) : Lambda<Any?>(3), eo.c_2 {

    /**
     * The extras are added before constraining. Example: content 100×40 with extras 16 and 8
     * requests 116×48.
     */
    fun layout(width: Int, height: Int, placement: Function1<Any?, Unit>): p1.l0_2 {
        return measureScope.w(
            up.a_2.D0(width + extraWidth, constraints),
            up.a_2.C0(height + extraHeight, constraints),
            sn.u0_2.d(),
            placement,
        )
    }

    /**
     * The first two arguments must be Numbers and the third a Function1, otherwise the casts
     * throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return layout((p1 as Number).toInt(), (p2 as Number).toInt(), p3 as Function1<Any?, Unit>)
    }
}
