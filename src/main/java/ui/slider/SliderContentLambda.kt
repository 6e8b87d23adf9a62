package ui.slider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dispatch.x_2

/**
 * Packs every slider argument into fields so the content can be passed as a composable value;
 * invoke forwards each one unchanged to SliderWithLabel.
 */
class SliderContentLambda(
    val enabled: Boolean,
    val width: Float,
    val height: Float,
    val trackHeight: Float,
    val steps: List<Float>,
    val colors: SliderColors,
    val thumbSize: Float,
    val tickSize: Float,
    val reverseScroll: Boolean,
    val interactionEnabled: Boolean,
    val interactionSource: x_2,
    val modifier: Modifier,
) : @Composable () -> Unit {
    override fun invoke() {
        SliderWithLabel(
            enabled = enabled,
            width = width,
            height = height,
            trackHeight = trackHeight,
            steps = steps,
            colors = colors,
            thumbSize = thumbSize,
            tickSize = tickSize,
            reverseScroll = reverseScroll,
            interactionEnabled = interactionEnabled,
            interactionSource = interactionSource,
            modifier = modifier
        )
    }
}
