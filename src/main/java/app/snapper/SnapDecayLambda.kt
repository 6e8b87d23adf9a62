package app.snapper

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Runs on each decay frame. It scrolls by the frame's increment and stops the animation on an
 * edge, on reaching the target, or once snapping completes.
 */
internal class SnapDecayLambda(
    val lastValue: Ref.FloatRef,
    val scrollBy: ScrollScope,
    val velocity: Ref.FloatRef,
    val snapper: QuestionItem,
    val allowSnap: Boolean,
    val targetIndex: Int
) : Function1<AnimationScope<Float, AnimationVector1D>, Unit> {
    override fun invoke(animationScope: AnimationScope<Float, AnimationVector1D>) {
        val delta = animationScope.value - lastValue.element
        val consumed = scrollBy.scrollBy(delta)
        // Updated after scrolling so that the next frame's delta covers only the new increment.
        lastValue.element = animationScope.value
        // Kept in the shared ref so the caller can read the last velocity after the animation
        // stops.
        velocity.element = animationScope.velocity

        // Stop the animation once the scroll no longer consumes the whole delta
        if (abs(delta -  consumed) > 0.5f) {
            // The list consumed less than it was asked to, which means it could not move any
            // further.
            animationScope.cancelAnimation()
        }

        // Without a current item there is nothing to snap to
        val layoutInfo = snapper.layoutInfo
        val item = layoutInfo.getParent()
        if (item == null) {
            animationScope.cancelAnimation()
            return
        }

        // When snapping is allowed, stop once the current item has reached the target: the item
        // before the target when moving forwards, the target itself when moving backwards.
        if (animationScope.isRunning && allowSnap) {
            // Each check requires isRunning, so a cancel made earlier in this frame skips the
            // later checks.
            if (animationScope.velocity > 0 && item.lazyListItem.index == targetIndex - 1) {
                animationScope.cancelAnimation()
            } else if (animationScope.velocity < 0 && item.lazyListItem.index == targetIndex) {
                animationScope.cancelAnimation()
            }
        }

        // Stop the animation when the snapper has snapped to the target
        if (animationScope.isRunning &&
            snapper.snapIfNeeded(animationScope, item, targetIndex, ScrollByFunction(scrollBy, 0))
        ) {
            animationScope.cancelAnimation()
        }
    }
}
