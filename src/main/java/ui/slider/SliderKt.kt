/*
 * Provides a horizontal Compose slider. Slider wraps RangeSlider, which measures the available
 * width, maps values to thumb-centre pixels and turns horizontal drags into new values, snapped to
 * evenly spaced ticks when steps is above zero. The caller owns the value: drags only report it
 * through onValueChange, and drawing follows the value passed back in. A remembered pixel offset
 * accumulates drag deltas, and DrawTrack resets it from the value after each composition.
 * SliderWithLabel then stacks Ticks, which paints the border, tracks and tick dots on a Canvas,
 * under Thumb, a shadowed circle placed by offset.
 */
package ui.slider

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.SliderColors
import androidx.compose.material.SliderDefaults
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Default for thumbSize, which RangeSlider converts to pixels and uses as a radius, so the drawn
 * thumb is twice this wide; RangeSlider's minimum size always uses this constant rather than
 * thumbSize.
 */
val ThumbRadius = 10.dp
/**
 * Default track thickness, and also the floor for the minimum height in SliderWithLabel.
 */
val TrackHeight = 4.dp

@Composable
fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    trackHeight: Dp = TrackHeight,
    thumbSize: Dp = ThumbRadius,
    colors: SliderColors = SliderDefaults.colors(),
    border: BorderStroke? = null,
    showLabels: Boolean = true,
    reverse: Boolean = false,
) {
    // Forwards every argument in order; the Boolean that RangeSlider passes with each change is
    // discarded here.
    RangeSlider(
        value,
        { newValue, _ -> onValueChange(newValue) },
        modifier,
        enabled,
        valueRange,
        steps,
        onValueChangeFinished,
        trackHeight,
        thumbSize,
        colors,
        border,
        showLabels,
        reverse
    )
}


@Composable
fun RangeSlider(
    value: Float,
    onValueChange: (Float, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    trackHeight: Dp = TrackHeight,
    thumbSize: Dp = ThumbRadius,
    colors: SliderColors = SliderDefaults.colors(),
    border: BorderStroke? = null,
    showLabels: Boolean = true,
    reverse: Boolean = false,
) {
    // A negative count fails here with IllegalArgumentException before anything is laid out.
    require(steps >= 0) { "steps should be >= 0" }
    // Lets the remembered drag lambda and onDragStopped call the newest callbacks without being
    // rebuilt on each recomposition.
    val onValueChangeState = rememberUpdatedState(onValueChange)
    val onValueChangeFinishedState = rememberUpdatedState(onValueChangeFinished)
    // steps + 2 evenly spaced fractions including both ends, e.g. steps = 3 gives 0, 0.25, 0.5,
    // 0.75, 1; zero steps means continuous values.
    val tickFractions = remember(steps) {
        if (steps == 0) emptyList() else List(steps + 2) { it.toFloat() / (steps + 1) }
    }

    // The size floors keep the slider touchable and at least one default thumb wide even under
    // tiny constraints.
    BoxWithConstraints(
        modifier
            .minimumInteractiveComponentSize()
            .defaultMinSize(ThumbRadius * 2, ThumbRadius * 2),
        contentAlignment = Alignment.CenterStart
    ) {
        // The thumb centre moves between trackStart and trackEnd.
        val widthPx = constraints.maxWidth.toFloat()
        val thumbRadiusPx = with(LocalDensity.current) { thumbSize.toPx() }
        // Clamping keeps trackStart <= trackEnd: width 200 px and radius 10 px give 10..190, while
        // width 15 px gives 5..5.
        val trackEnd = max(widthPx - thumbRadiusPx, 0f)
        val trackStart = min(thumbRadiusPx, trackEnd)
        val valueSpan = valueRange.endInclusive - valueRange.start
        // A zero-width value range maps every value to trackStart instead of dividing by zero;
        // out-of-range values pin to the ends.
        val scaleToOffset: (Float) -> Float = { userValue ->
            val fraction = if (valueSpan == 0f) 0f else (userValue - valueRange.start) / valueSpan
            lerp(trackStart, trackEnd, fraction.coerceIn(0f, 1f))
        }
        // Remembered without keys, so only the first value seeds it; DrawTrack moves it when the
        // value changes from outside.
        val rawOffset = remember { mutableStateOf(scaleToOffset(value)) }
        DrawTrack(scaleToOffset, valueRange, trackStart..trackEnd, rawOffset, value)

        val draggableState = rememberDraggableState { delta ->
            rawOffset.value = (rawOffset.value + delta).coerceIn(trackStart, trackEnd)
            val dragFraction =
                if (trackEnd > trackStart) (rawOffset.value - trackStart) / (trackEnd - trackStart) else 0f
            // The nearest tick wins, e.g. dragFraction 0.3 with ticks every 0.25 reports 0.25;
            // rawOffset itself stays unsnapped so further deltas build on the finger position.
            val snapped = tickFractions.minByOrNull { abs(it - dragFraction) } ?: dragFraction
            onValueChangeState.value(lerp(valueRange.start, valueRange.endInclusive, snapped), true)
        }
        // The drawn position comes from the value, not rawOffset, so the thumb only moves if the
        // caller feeds the reported value back.
        val positionFraction =
            if (valueSpan == 0f) 0f else ((value - valueRange.start) / valueSpan).coerceIn(0f, 1f)

        SliderWithLabel(
            enabled = enabled,
            positionFraction = positionFraction,
            trackStart = trackStart,
            trackEnd = trackEnd,
            tickFractions = tickFractions,
            colors = colors,
            trackHeight = trackHeight,
            thumbRadius = thumbRadiusPx,
            showLabels = showLabels,
            reverse = reverse,
            border = border,
            modifier = Modifier.draggable(
                draggableState,
                Orientation.Horizontal,
                enabled = enabled,
                onDragStopped = { onValueChangeFinishedState.value?.invoke() }
            )
        )
    }
}


// Keeps the stored thumb offset in sync with a value that was set from outside.
@Composable
fun DrawTrack(
    scaleToOffset: (Float) -> Float,
    valueRange: ClosedFloatingPointRange<Float>,
    trackRange: ClosedFloatingPointRange<Float>,
    valueState: MutableState<Float>,
    trackWidth: Float,
) {
    // SideEffect runs after the composition is applied, so the state write happens outside
    // composition; the inequality check skips writes when the offset already matches.
    SideEffect {
        val offset = scaleToOffset(trackWidth)
        if (offset in trackRange && offset != valueState.value) {
            valueState.value = offset
        }
    }
}

/**
 * SliderWithLabel passes the thumb's left edge in pixels as thumbSize and the thumb diameter as
 * trackHeight.
 */
@Composable
fun Thumb(
    modifier : Modifier,
    thumbSize : Float,
    trackHeight : Dp,
    colors:SliderColors,
    enabled:Boolean
) {

    val thumbColor = colors.thumbColor(enabled).value
    // The x offset places the left edge so the centre lands on the thumb position; shadow clips to
    // CircleShape, so the square background shows as a circle.
    Spacer(
        modifier
            .offset { IntOffset(thumbSize.roundToInt(), 0) }
            .shadow(1.dp, CircleShape)
            .size(trackHeight)
            .then(Modifier.background(thumbColor))
    )

}

// Draws the optional border, the inactive and active track and the tick marks.
@Composable
fun Ticks(
    modifier: Modifier,
    positionFraction: Float,
    tickFractions: List<Float>,
    startOffset: Float,
    width: Float,
    trackHeight: Float,
    activeRange: Boolean,
    colors: SliderColors,
    enabled: Boolean,
    rangeColors: Brush?,
    tickSize: Float,
    reverse: Boolean
) {
    val activeTrackColor = colors.trackColor(enabled, true).value
    val inactiveTrackColor = colors.trackColor(enabled, false).value
    val inactiveTickColor = colors.tickColor(enabled, false).value
    val activeTickColor = colors.tickColor(enabled, true).value
    val halfTrack = trackHeight / 2
    // With activeRange the line starts halfTrack in from the left edge, so its round cap reaches
    // the edge, e.g. width 10, startOffset 10, trackHeight 4 gives x = 2; otherwise it spans only
    // the thumb-centre range.
    val lineStartX = if (activeRange) width - startOffset + halfTrack else width
    Canvas(modifier) {
        val lineStart = Offset(lineStartX, center.y)
        val lineEnd = Offset(size.width - lineStartX, center.y)
        // Drawn first and wider by tickSize on each side, so the tracks on top leave a rim of that
        // width as the border.
        if (rangeColors != null) {
            drawLine(
                rangeColors,
                lineStart,
                lineEnd,
                strokeWidth = trackHeight + tickSize * 2,
                cap = StrokeCap.Round
            )
        }
        drawLine(inactiveTrackColor, lineStart, lineEnd, strokeWidth = trackHeight, cap = StrokeCap.Round)
        // Same interpolation the thumb uses, so the active segment ends at the thumb centre.
        val thumbX = lerp(width, size.width - width, positionFraction)
        val activeStart = if (reverse) lineEnd else lineStart
        drawLine(
            activeTrackColor,
            activeStart,
            Offset(thumbX, center.y),
            strokeWidth = trackHeight,
            cap = StrokeCap.Round
        )
        // A tick counts as active on the filled side of the thumb, e.g. fraction 0.5 without
        // reverse marks 0, 0.25 and 0.5.
        tickFractions.forEach { tick ->
            val isActive = if (reverse) tick >= positionFraction else tick <= positionFraction
            drawCircle(
                if (isActive) activeTickColor else inactiveTickColor,
                radius = halfTrack,
                center = Offset(lerp(width, size.width - width, tick), center.y)
            )
        }
    }

}

@Composable
fun SliderWithLabel(
    enabled : Boolean,
    positionFraction: Float,
    trackStart: Float,
    trackEnd: Float,
    tickFractions: List<Float>,
    colors: SliderColors,
    trackHeight: Dp,
    thumbRadius: Float,
    showLabels: Boolean,
    reverse: Boolean,
    border: BorderStroke? = null,
    modifier: Modifier,
) {
    val borderBrush = border?.brush
    val density = LocalDensity.current
    val trackHeightPx = with(density) { trackHeight.toPx() }
    // thumbRadius is in pixels, so this yields the diameter in dp for sizing the thumb and the
    // minimum height.
    val thumbSize = with(density) { (2 * thumbRadius).toDp() }
    // Zero width when there is no border, so Ticks adds nothing to the border stroke.
    val borderWidth = if (border != null) with(density) { border.width.toPx() } else 0f
    Box(
        modifier.defaultMinSize(
            minHeight = trackHeight.coerceAtLeast(thumbSize).coerceAtLeast(TrackHeight)
        )
    ) {
        val thumbOffset = lerp(trackStart, trackEnd, positionFraction)
        Ticks(
            Modifier.fillMaxSize(),
            positionFraction,
            tickFractions,
            thumbRadius,
            trackStart,
            trackHeightPx,
            showLabels,
            colors,
            enabled,
            borderBrush,
            borderWidth,
            reverse
        )
        // Composed after Ticks so the thumb is drawn over the track.
        Thumb(
            Modifier.align(Alignment.CenterStart),
            thumbOffset - thumbRadius,
            thumbSize,
            colors,
            enabled
        )
    }

}
