/*
 * Wraps a single suspending call, stage.a(animation), as a coroutine body. invoke makes a fresh
 * instance via create and runs invokeSuspend, which makes the call once; if the call suspends, the
 * resume finishes by rethrowing any failure or returning Unit.
 */
package app.dispatch

import kotlin.Unit

class SuspendInvokeStep(
    val stage: u.m_2,
    val animation: u.k_2,
    completion: kotlin.coroutines.Continuation?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation): kotlin.coroutines.Continuation {
        return SuspendInvokeStep(stage, animation, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as kotlin.coroutines.Continuation) as SuspendInvokeStep).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                throwOnFailure(result)
                // Set before the call so that a resume after suspension goes to branch 1 rather
                // than calling stage.a again.
                label = 1
                if (stage.a(animation, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                throwOnFailure(result)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}
