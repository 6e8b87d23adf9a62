/*
 * Holds the modifiers for the frame, the video surface and the controls. It has value equality, so
 * two sets with equal modifiers compare equal and share the same hash.
 */
package videoplayer

import androidx.compose.ui.Modifier

class VideoViewModifierSet(
    val frameModifier: Modifier = Modifier,
    val videoModifier: Modifier = Modifier,
    val controlsModifier: Modifier = Modifier
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoViewModifierSet) return false

        if (frameModifier != other.frameModifier) return false
        if (videoModifier != other.videoModifier) return false
        if (controlsModifier != other.controlsModifier) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with the multiplier 31, so field order matters and swapping two
        // modifiers usually changes the hash.
        var result = frameModifier.hashCode()
        result = 31 * result + videoModifier.hashCode()
        result = 31 * result + controlsModifier.hashCode()
        return result
    }

    override fun toString(): String =
        "VideoViewModifierSet(frameModifier=$frameModifier, videoModifier=$videoModifier, controlsModifier=$controlsModifier)"
}
