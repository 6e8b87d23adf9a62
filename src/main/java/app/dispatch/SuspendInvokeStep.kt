package app.dispatch

import kotlin.Unit

/**
 * Runs stage.a(animation) once and completes with Unit.
 */
class SuspendInvokeStep(
    val stage: u.m_2,
    val animation: u.k_2,
    completion: vn.e_2?
) : xn.j_2(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: vn.e_2): vn.e_2 {
        return SuspendInvokeStep(stage, animation, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as to.e0_2, p2 as vn.e_2) as SuspendInvokeStep).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val COROUTINE_SUSPENDED = wn.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                to.i2_2.h1(result)
                // The label is advanced before the call, so a resume after suspension enters
                // branch 1 and only checks the result.
                label = 1
                if (stage.a(animation, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                to.i2_2.h1(result)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}
