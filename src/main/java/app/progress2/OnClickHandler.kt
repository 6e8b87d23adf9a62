/*
 * Click handler for a content item. It does nothing while locked, animates progress for a selected
 * item and navigates to Home for a finished one.
 */
package app.progress2

import app.choice.ContentItem
import app.choice.Finished
import app.choice.Selected
import app.content3.Home
import app.video.compose.ActivityEventLambda
import app.course.sync.SessionTracker
import app.course.sync.TrackerBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnClickHandler(
    val isLocked: Boolean,
    val action: ContentItem,
    val scope: CoroutineScope,
    val onNavigate: (Any) -> Unit,
    analytics: SessionTracker,
    val duration: Float,
    val onFinished: (Float) -> Unit
) : () -> Unit {
    /**
     * Held as TrackerBase, the type through which getMediaItem and sendEventWithPayload are
     * called.
     */
    val analytics: TrackerBase = analytics

    override fun invoke() {
        if (!isLocked) {
            val it: ContentItem = this.action
            when (it) {
                is Selected -> {
                    val scope: CoroutineScope = this.scope
                    // Animates from duration to 1 in the given scope, with onFinished as the
                    // update callback. For example, duration 0.6 gives 500 × 0.4 = 200 ms.
                    scope.launch {
                        AnimateProgressEffect(
                            duration,
                            onFinished
                        )
                    }
                }
                is Finished -> {
                    this.onNavigate(Home)
                    val analytics = this.analytics
                    // The event is sent only when the tracker has a current media item; navigation
                    // has already happened in either case.
                    analytics.getMediaItem()?.let { content ->
                        analytics.sendEventWithPayload(
                            ContentInteractionPayloadFactory,
                            ActivityEventLambda(content, 1)
                        )
                    }
                }
                else -> {}
            }
        }
    }
}
