/*
 * Single-function object whose kind selects behaviour: kind 0 tests whether a value differs from
 * the transition's target, and the other kinds build a TransitionDisposer for a DisposableEffect.
 */
package app.ui.screen

import anim.StateTransition
import anim.TransitionDisposer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal class EffectLambda(
    private val interactionSource: StateTransition,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> value != interactionSource.target()
            1 -> invoke(value as DisposableEffectScope)
            else -> invoke(value as DisposableEffectScope)
        }
    }

    /**
     * Kind 1 passes 0 and every other kind passes 1 to the disposer; the effect scope itself goes
     * unused.
     */
    operator fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        return when (kind) {
            1 -> TransitionDisposer(interactionSource, 0)
            else -> TransitionDisposer(interactionSource, 1)
        }
    }
}
