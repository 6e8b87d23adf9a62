/*
 * Stores every argument of a Chip call so the composable can be run later as an object call;
 * invoke passes the modifier, enabled flag, brush, start and end values, clip flag, click handler
 * and content through unchanged.
 */
package app.animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import c1.l0_2

class AnimationBoxLambda(
    private val renderer: Chip,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val brush: l0_2,
    private val startValue: Long,
    private val endValue: Long,
    private val clip: Boolean,
    private val onClick: () -> Unit,
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Calls the Chip composable function of this package, not the renderer property, so the
        // result depends only on the stored arguments.
        app.animation.Chip(
            modifier = modifier,
            enabled = enabled,
            brush = brush,
            startValue = startValue,
            endValue = endValue,
            clip = clip,
            onClick = onClick,
            content = content,
        )
    }
}
