/*
 * Reports on each change whether the transition is showing or heading to Visible, and writes each
 * result into the visible state.
 */
package app.ui.screen

import app.textfield.ComposeUtils
import motion.StateTransition
import runtime.MutableValueState

class AnimationFlowCollector(

    private val animationState: StateTransition,
    private val visibleState:   MutableValueState

) {
    suspend fun run() {
        ComposeUtils.observe(AnimationLambda(animationState, 0x0))
            .c(SwitchingCollector(visibleState, 0x0))
    }
}
