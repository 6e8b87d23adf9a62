/*
 * Keeps the slide callbacks and a scroll-state provider from construction, so a caller can invoke
 * the instance like a composable function with per-slide values. Each call hands these to
 * SlideContentView.
 */
package app.coroutine2

import androidx.compose.runtime.Composable
import model.Loadable
import pager.SlideScrollState
import slideview.SlideContentView

// Shows a single slide without a following slide and without expand handling.
class ContentHeaderComposable(
    private val scrollState: () -> SlideScrollState,
    private val onCompleted: (Any?) -> Unit,
    private val onStateChanged: (Any?) -> Unit,
    private val onDurationLoaded: (Any?) -> Unit,
    private val onAction: (Any?) -> Unit
) {
    @Composable
    operator fun invoke(
        content: Loadable,
        isCurrent: Boolean,
        isPlaying: Boolean,
        scrollContentInstead: () -> Unit,
        isExpanded: Boolean,
        onExpandToggle: () -> Unit
    ) {
        // The scroll-state lambda is run on every composition, so the view gets the provider's
        // current state rather than one captured at construction.
        SlideContentView(
            content = content,
            scrollState = scrollState(),
            isCurrent = isCurrent,
            isPlaying = isPlaying,
            scrollContentInstead = scrollContentInstead,
            onCompleted = onCompleted,
            onStateChanged = onStateChanged,
            onDurationLoaded = onDurationLoaded,
            onAction = onAction,
        )
    }
}
