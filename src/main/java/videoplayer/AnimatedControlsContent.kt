/*
 * Shows the controls overlay with two callbacks: one hides it by clearing visibility and resetting
 * the index to -1, and the other passes a dismissed index to onDismiss.
 */
package videoplayer

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import app.textfield.ComposeUtils

@Composable
fun AnimatedVisibilityScope.AnimatedControlsContent(
    isPlaying: Boolean,
    visibleState: MutableState<Boolean>,
    indexState: MutableState<Int>,
    onDismiss: (Int) -> Unit
) {
    // The lambdas are remembered so they stay the same across recompositions while their keyed
    // states are unchanged.
    val onHide = remember(visibleState, indexState) {
        {
            visibleState.value = false
            indexState.value = -1
        }
    }
    val onDismissIndex = remember(indexState, onDismiss) {
        { index: Int ->
            onDismiss(index)
        }
    }
    ComposeUtils.ControlsOverlay(
        isPlaying,
        onHide,
        onDismissIndex
    )
}
