/*
 * Wraps thumb arguments in a composable-lambda object whose invoke draws Thumb with the stored
 * modifier, size, track height, colors and enabled flag.
 */
package ui.slider

import androidx.compose.material.SliderColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class ThumbContentLambda(
    val modifier: Modifier,
    val thumbSize: Float,
    val trackHeight: Dp,
    val colors: SliderColors,
    val enabled: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Thumb(
            modifier = modifier,
            thumbSize = thumbSize,
            trackHeight = trackHeight,
            colors = colors,
            enabled = enabled,
        )
    }
}
