package d0

import m1.v_2
import b1.c_2

/**
 * Forwards the position of a pointer event to the owner.
 */
class g1_2(
    @JvmField val i: l1_2,
    @JvmField val h: Int
) : (v_2, c_2) -> Unit {

    /**
     * Both branches forward the same value, p2.a, so h does not change the result.
     */
    override fun invoke(p1: v_2, p2: c_2) {
        when (h) {
            0 -> a(p1, p2.a)
            else -> a(p1, p2.a)
        }
    }

    fun a(
        anonymousParameter0: v_2,
        anonymousParameter1: Long
    ) {
        when (h) {
            0 -> i.f(anonymousParameter1)
            else -> i.f(anonymousParameter1)
        }
    }
}
