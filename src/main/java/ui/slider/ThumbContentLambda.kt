package ui.slider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Invoke forwards these fields unchanged to Thumb, so each Thumb argument needs one here.
 */
class ThumbContentLambda(
    val modifier: Modifier,
    val width: Float,
    val height: Float,
    val colors: SliderColors,
    val enabled: Boolean,
) : @Composable () -> Unit {
    override fun invoke() {
        Thumb(
            modifier = modifier,
            width = width,
            height = height,
            colors = colors,
            enabled = enabled,
        )
    }
}
