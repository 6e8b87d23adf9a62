/*
 * When enabled, turns what a window-state lambda reads from windowInfo into a snapshot flow and
 * hands each value to a collector built with focusTarget and targetState, suspending until the
 * scope is cancelled; otherwise it returns at once.
 */
package app.animation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.v2_2
import app.flow.FlowCollectorLambda
import app.focus.FocusTarget
import app.window.WindowStateLambda
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.AnimationWaitCoroutine(
    enabled: Boolean,
    windowInfo: v2_2,
    focusTarget: FocusTarget,
    targetState: MutableState<*>,
) {
    if (enabled) {
        val stateFlow = snapshotFlow(WindowStateLambda(windowInfo, 19))
        stateFlow.collect(FlowCollectorLambda(10, focusTarget, targetState))
    }
}
