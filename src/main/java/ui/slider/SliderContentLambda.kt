/*
 * Holds every argument for a single-thumb slider with labels in an immutable object that can be
 * used as a composable lambda. Invoking it calls SliderWithLabel with those stored values, so one
 * instance draws the same content each time it runs.
 */
package ui.slider

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.SliderColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class SliderContentLambda(
    val enabled: Boolean,
    val positionFraction: Float,
    val trackStart: Float,
    val trackEnd: Float,
    val tickFractions: List<Float>,
    val colors: SliderColors,
    val trackHeight: Dp,
    val thumbRadius: Float,
    val showLabels: Boolean,
    val reverse: Boolean,
    val border: BorderStroke?,
    val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each argument is forwarded by name with no conversion, so positionFraction, trackStart
        // and trackEnd keep whatever units the caller gave.
        SliderWithLabel(
            enabled = enabled,
            positionFraction = positionFraction,
            trackStart = trackStart,
            trackEnd = trackEnd,
            tickFractions = tickFractions,
            colors = colors,
            trackHeight = trackHeight,
            thumbRadius = thumbRadius,
            showLabels = showLabels,
            reverse = reverse,
            border = border,
            modifier = modifier
        )
    }
}
