/*
 * Runs one scroll request as a resumable coroutine: invoke builds a fresh copy through create and
 * starts invokeSuspend, which calls vn.h_2.r with the scroll state and one of the two distances,
 * chosen by reverse. label records where execution stopped, so a resume after suspension only
 * checks the result and finishes with Unit.
 */
package app.dispatch

import kotlin.Unit

class ScrollByCoroutine(
    val reverse: Boolean,
    val scrollState: ScrollState,
    val forwardDistance: Float,
    val backwardDistance: Float,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first step; 1 or 2 once the scroll call has been made, telling which distance
     * was used.
     */
    var label = 0

    /**
     * A new instance per start gives each run its own label instead of sharing the state machine
     * of this object.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return ScrollByCoroutine(reverse, scrollState, forwardDistance, backwardDistance, completion as kotlin.coroutines.Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as kotlin.coroutines.Continuation<*>) as ScrollByCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                throwOnFailure(result)
                if (reverse) {
                    // label is set before the call so that, if the call suspends, the later resume
                    // lands in the 1, 2 branch instead of running the scroll again.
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
            // Resume path: a failure from the scroll is rethrown here, otherwise the coroutine
            // completes with Unit.
            1, 2 -> {
                throwOnFailure(result)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}
