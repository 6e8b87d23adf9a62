/*
 * Animates the size a layout node reports toward whatever its child measures. Each pass measures
 * the child, compares that size with the target of the Animatable kept in snapshot state, launches
 * animateTo in the given scope on a change, and lays out at the current animated value; reading
 * that value makes each frame trigger a new measure.
 */
package app.ui.screen

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AnimatedSizeModifier(
    animSpec: FiniteAnimationSpec<IntSize>,
    val scope: CoroutineScope
) : IntrinsicMeasurePolicy() {
    val animSpec: AnimationSpec<IntSize> = animSpec
    var sizeState: SizeAnimationState? by mutableStateOf(null)
    /**
     * Called after an animation finishes, with the size it started from and the size it reached; a
     * run cancelled by a newer animateTo ends with an exception and skips it.
     */
    var callback: ((IntSize, IntSize) -> Unit)? = null

    override fun MeasureScope.measure(measurable: Measurable,
                                      constraints: Constraints): MeasureResult {
        val placeable: Placeable = measurable.measure(constraints)
        val width = placeable.width
        val height = placeable.height
        val sizePacked: IntSize = IntSize(width, height)

        // On the first pass the Animatable starts at the measured size, so its target already
        // matches and nothing animates; IntSize(1, 1) is the visibility threshold.
        val sizeAnim = sizeState ?: SizeAnimationState(
            Animatable(sizePacked,
                IntSize.VectorConverter,
                IntSize(1, 1)), sizePacked
        )

        val animState: SizeAnimationState = sizeAnim
        // Restart the animation only when the measured size differs from the current target.
        val lastPackedSize = animState.animatable.targetValue

        if (sizePacked != lastPackedSize) {
            // Records where the new run starts, e.g. 120x40 when a change to 200x80 arrives
            // mid-animation, so the callback can report start and end.
            animState.target = animState.animatable.value

            scope.launch {
                animState.animatable.animateTo(sizePacked, animSpec)
                callback?.invoke(animState.target, animState.animatable.value)
            }

        }


        sizeState = animState

        // Lay out at the current animated size.
        val animatedSizePacked = animState.animatable.value

        val animWidth = animatedSizePacked.width
        val animHeight = animatedSizePacked.height
        // The child keeps its full measured size and is placed at the origin; only the size
        // reported to the parent is animated.
        return layout(animWidth, animHeight) { placeable.place(0, 0) }
    }


}
