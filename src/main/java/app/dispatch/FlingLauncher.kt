/*
 * Turns a two-float request into a scroll job launched on the stored coroutine scope, returning
 * true at once without waiting for the job. The constructor used picks the target type and sets
 * kind, which fling checks to choose the job.
 */
package app.dispatch

class FlingLauncher : Function2<Any?, Any?, Any?> {
    /**
     * 0 when built with a ScrollState, 1 when built with y.j0; the casts of target in fling rely
     * on this pairing.
     */
    val kind: Int
    val scope: kotlinx.coroutines.CoroutineScope
    val reverse: Boolean
    val target: Any

    constructor(scope: kotlinx.coroutines.CoroutineScope, reverse: Boolean, target: ScrollState) {
        this.kind = 0
        this.scope = scope
        this.reverse = reverse
        this.target = target
    }

    constructor(reverse: Boolean, scope: kotlinx.coroutines.CoroutineScope, target: y.j0) {
        this.kind = 1
        this.reverse = reverse
        this.scope = scope
        this.target = target
    }

    fun fling(forward: Float, backward: Float): Boolean {
        if (kind == 0) {
            // The floats are passed swapped, so ScrollByCoroutine's forwardDistance holds backward
            // here: with reverse it scrolls by backward, otherwise by forward, the same choice
            // kind 1 makes below.
            d0.j1_2.N0(scope, null, null, ScrollByCoroutine(reverse, target as ScrollState, backward, forward, null), 3)
            return true
        } else {
            val delta = if (reverse) backward else forward
            d0.j1_2.N0(scope, null, null, y.l0_2(target as y.j0, delta, null), 3)
            return true
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return fling((p1 as Number).toFloat(), (p2 as Number).toFloat())
    }
}
