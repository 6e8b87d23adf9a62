package app.dispatch

import kotlin.Unit

/**
 * Performs one scroll by one of two distances, then completes.
 */
class ScrollByCoroutine(
    val reverse: Boolean,
    val scrollState: ScrollState,
    val forwardDistance: Float,
    val backwardDistance: Float,
    completion: vn.e_2?
) : xn.j_2(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: vn.e_2): vn.e_2 {
        return ScrollByCoroutine(reverse, scrollState, forwardDistance, backwardDistance, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as to.e0_2, p2 as vn.e_2) as ScrollByCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val COROUTINE_SUSPENDED = wn.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                to.i2_2.h1(result)
                // With reverse set, forwardDistance is used; otherwise backwardDistance.
                // FlingLauncher fills forwardDistance from its backward argument.
                if (reverse) {
                    // Both labels are set before their call, so either resume lands in the shared
                    // result check below.
                    label = 1
                    if (vn.h_2.r(scrollState, forwardDistance, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    label = 2
                    if (vn.h_2.r(scrollState, backwardDistance, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            1, 2 -> {
                to.i2_2.h1(result)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}
