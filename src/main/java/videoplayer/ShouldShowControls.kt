/*
 * A predicate that is true only when text is present, playback is neither playing nor paused, the
 * feature is enabled and the controls are hidden.
 */
package videoplayer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class ShouldShowControls(
    val isPlaying: Boolean,
    val isPaused: Boolean,
    val isEnabled: Boolean,
    val hasText: State<String?>,
    val isVisible: MutableState<Boolean>
) : () -> Boolean {
    override fun invoke(): Boolean {
        return hasText.value != null &&
            !isPlaying &&
            !isPaused &&
            isEnabled &&
            !isVisible.value
    }
}
