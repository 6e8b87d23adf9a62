/*
 * Stores range-slider tick arguments in an object that can be passed where a composable lambda is
 * expected. Each invocation replays those stored values into Ticks.
 */
package ui.slider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

class RangeSliderContentLambda(
    val modifier: Modifier,
    val width: Float,
    val stops: List<Float>,
    val startOffset: Float,
    val endOffset: Float,
    val trackHeight: Float,
    val enabled: Boolean,
    val colors: SliderColors,
    val rangeMode: Boolean,
    val thumbBrush: Brush,
    val thumbSize: Float,
    val reverseScroll: Boolean,
) : @Composable () -> Unit {
    override fun invoke() {
        // startOffset and endOffset are handed to Ticks as thumbPx1 and thumbPx2. Every other
        // value passes under its own name, unchanged.
        Ticks(
            modifier = modifier,
            width = width,
            stops = stops,
            thumbPx1 = startOffset,
            thumbPx2 = endOffset,
            trackHeight = trackHeight,
            enabled = enabled,
            colors = colors,
            rangeMode = rangeMode,
            thumbBrush = thumbBrush,
            thumbSize = thumbSize,
            reverseScroll = reverseScroll
        )
    }
}
