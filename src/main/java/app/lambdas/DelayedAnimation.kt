/*
 * Waits 300 ms, then animates the given value to 1 over a 500 ms tween.
 */
package app.lambdas

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

@Suppress("FunctionName")
suspend fun DelayedAnimation(animatable: Animatable<Float, AnimationVector1D>) {
    delay(300)
    val targetValue: Float = 1.0f
    val animationSpec = tween<Float>(500)
    // Suspends until the animation finishes, and cancelling the coroutine stops it.
    animatable.animateTo(targetValue, animationSpec)
}
