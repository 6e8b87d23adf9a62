/*
 * Holds every argument for SlideLayout.SlideContent so the call can be passed around and made
 * later as a parameterless composable. Each invocation forwards the stored values unchanged under
 * the same parameter names, and no state is kept between calls.
 */
package app.splash

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.animation.SheetState
import ui.shape.f_2
import ui.callbacks.Function8
import ui.callbacks.Function9
import app.content3.Content

/**
 * Internal lambda wrapper for SlideContent.
 */
internal class SheetContentWrapperLambda(
    private val modifier: Modifier,
    private val contentModifier: f_2,
    private val mode: Orientation,
    private val offset: Float,
    private val contentSource: Content,
    private val enabled: Boolean,
    private val sheetState: SheetState,
    private val peekHeight: Float,
    private val layout: Function9,
    private val dragHost: Function8,
    private val onStateChange: (SheetState) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Because the values are captured once at construction, a new wrapper must be built to
        // change any of them.
        SlideLayout.SlideContent(
            modifier = modifier,
            contentModifier = contentModifier,
            mode = mode,
            offset = offset,
            contentSource = contentSource,
            enabled = enabled,
            sheetState = sheetState,
            peekHeight = peekHeight,
            layout = layout,
            dragHost = dragHost,
            onStateChange = onStateChange
        )
    }
}
