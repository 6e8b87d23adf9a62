package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The overscroll offset of a pull gesture: [animatable] holds it, [mutatorMutex] orders the drag's
 * snaps against the return animation, [overscrolled] is set while the user pulls past the content
 * and [isActive] switches the capture on.
 */
class AnimatableHolder(
    val animatable: Animatable<Float, AnimationVector1D> = Animatable(0f),
    val mutatorMutex: MutatorMutex = MutatorMutex(),
    val overscrolled: MutableState<Boolean> = mutableStateOf(false),
    val isActive: MutableState<Boolean> = mutableStateOf(false),
) {
    /** The current offset. */
    val value: Float
        get() = animatable.value

    /** True while the offset animates (the return to zero). */
    fun isRunning(): Boolean = animatable.isRunning
}
