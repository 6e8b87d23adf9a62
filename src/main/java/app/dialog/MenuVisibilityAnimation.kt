/*
 * A suspend block that animates animatable toward targetValue with a tween of 800 and writes the
 * animation's end reason into endReasonState. create copies the captured values into a new
 * instance bound to a continuation, and invoke builds that instance and starts it. invokeSuspend
 * runs in two states: label 0 before the animation starts, and label 1 when animateTo resumes with
 * its result.
 */
package app.dialog

import app.animation.Animatable
import app.animation.AnimationEndReason
import app.animation.AnimationResult
import app.common.CoroutineScope
import app.common.SharedHelpers
import app.compose.MutableState
import app.coroutines.SuspendBlock
import app.specs.AnimationSpecs
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class MenuVisibilityAnimation(val animatable: Animatable, val targetValue: Int, val endReasonState: MutableState<Any?>, continuation: Continuation<*>?) : SuspendBlock(2, continuation), Function2<Any?, Any?, Any?> {
    var savedState: MutableState<Any?>? = null
    var label: Int = 0

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<*> {
        return MenuVisibilityAnimation(animatable, targetValue, endReasonState, continuation)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as CoroutineScope, continuation as Continuation<*>) as MenuVisibilityAnimation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state: MutableState<Any?>
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            state = savedState!!
            SharedHelpers.throwOnFailure(result)
            state.value = (result as AnimationResult).endReason
        } else {
            SharedHelpers.throwOnFailure(result)
            state = endReasonState
            // Animate only while the previous animation has not run to its end.
            if (state.value as AnimationEndReason? != AnimationEndReason.Finished) {
                val target = targetValue.toFloat()
                val spec = AnimationSpecs.tween(800, 0, null, 6)
                savedState = state
                label = 1
                // label and savedState are set before the call because, if animateTo suspends,
                // this object is resumed through invokeSuspend with the result and must land in
                // the label 1 branch, which writes to the saved state.
                val outcome = Animatable.animateTo(animatable, target, spec, null, this, 12)
                if (outcome === suspended) {
                    return suspended
                }
                // Reached only when animateTo completed without suspending; the end reason is
                // stored directly, just as the label 1 branch does on resume.
                state.value = (outcome as AnimationResult).endReason
            }
        }
        return Unit
    }
}
