/*
 * Moves the held animatable by step at once through snapTo.
 */
package app.animation

class AnimationStepLambda(
    private val state: AnimatableHolder,
    private val step: Float,
) {
    suspend operator fun invoke() {
        state.animatable.snapTo(state.animatable.value + step)
    }
}
