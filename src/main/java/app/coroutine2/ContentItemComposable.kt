/*
 * Wraps SlideContentView as a callable composable. The slide callbacks and a scroll-state provider
 * are fixed at construction. Each invoke supplies the slide, its optional successor, and its
 * focus, playback and expand state. Every argument is forwarded unchanged.
 */
package app.coroutine2

import androidx.compose.runtime.Composable
import model.Loadable
import pager.SlideScrollState
import slideview.SlideContentView

class ContentItemComposable (
    private val scrollState: () -> SlideScrollState,
    private val onCompleted: (Any?) -> Unit,
    private val onStateChanged: (Any?) -> Unit,
    private val onDurationLoaded: (Any?) -> Unit,
    private val onAction: (Any?) -> Unit
)  {
    @Composable
    operator fun invoke(
        content: Loadable,
        nextContent: Loadable?,
        isCurrent: Boolean,
        isPlaying: Boolean,
        scrollContentInstead: () -> Unit,
        isExpanded: Boolean,
        onExpandToggle: () -> Unit
    ) {
        // nextContent may be null and is passed on as is. The scroll state is read from the
        // provider again on each composition.
        SlideContentView(
            content = content,
            nextContent = nextContent,
            scrollState = scrollState(),
            isCurrent = isCurrent,
            isPlaying = isPlaying,
            scrollContentInstead = scrollContentInstead,
            isExpanded = isExpanded,
            onExpandToggle = onExpandToggle,
            onCompleted = onCompleted,
            onStateChanged = onStateChanged,
            onDurationLoaded = onDurationLoaded,
            onAction = onAction,
        )
    }
}
