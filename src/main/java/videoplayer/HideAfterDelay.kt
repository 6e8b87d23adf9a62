/*
 * When autoHide is set and the controls are visible, hides them two seconds after run is called
 * and resets the index to -1.
 */
package videoplayer

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

class HideAfterDelay(
    val autoHide: Boolean,
    val visibleState: MutableState<Boolean>,
    val indexState: MutableState<Int>
) {
    suspend fun run() {
        if (visibleState.value && autoHide) {
            delay(2000)
            visibleState.value = false
            indexState.value = -1
        }
    }
}
