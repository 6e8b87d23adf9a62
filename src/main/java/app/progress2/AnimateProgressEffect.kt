package app.progress2

import androidx.compose.animation.core.tween
import app.animation.ProgressUpdate
import androidx.compose.animation.core.animate
import kotlin.math.roundToInt

/** Animates from [fraction] to 1, taking proportionally less time the closer [fraction] already is. */
suspend fun AnimateProgressEffect(fraction: Float, onUpdate: (Float) -> Unit) {
    // A fraction of 0.25 gives 500 * 0.75 = 375 ms, and a fraction of 1 gives 0 ms.
    val durationMillis = (500 * (1.0 - fraction)).roundToInt()
    val curveWithDuration = tween<Float>(durationMillis)
    val callback = ProgressUpdate(1, onUpdate)
    animate(fraction, 1.0F, animationSpec = curveWithDuration, block = callback)
}
