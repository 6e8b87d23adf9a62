/*
 * Computes a value from the transition each time it is invoked, picked by classId. Id 0 gives a
 * Boolean that is true when either the current or the target state is Visible; any other id gives
 * a Long, the largest duration in nanoseconds.
 */
package app.ui.screen

import kotlin.math.max
import motion.StateTransition

class AnimationLambda(val animationState: StateTransition, val classId: Int) : Function0<Any> {
    override fun invoke(): Any = when (this.classId) {
        0 -> animationState.currentState() == AnimationCallbackSignature.Visible || animationState.targetState() == AnimationCallbackSignature.Visible
        else -> {
            // Longest duration among the animations and child transitions.
            0L
                .let { initial -> animationState.animations.fold(initial) { a, b -> max(a, b.animation().durationNanos) } }
                .let { a ->
                    animationState.transitions.fold(a) { b, c ->
                        max(b, (c.totalDurationNanos.value as Number).toLong())
                    }
                }
        }

    }
}
