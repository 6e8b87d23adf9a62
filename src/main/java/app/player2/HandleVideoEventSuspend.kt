/*
 * Turns video player events into view model updates. A VideoSpeedEvent dispatches VideoCompleted
 * for the current content, and a MediaItemTransition does nothing.
 */
package app.player2

import app.player.MediaItemTransition
import app.player.VideoSpeedEvent
import app.units.DispatcherHolder as DataSource2
import app.units.TimeProvider
import timber.log.Timber

internal suspend fun HandleVideoEventSuspend(
    videoPlayerEvent: VideoEvent,
    viewModel: OverviewViewModel,
    timeProvider: TimeProvider,
    dispatcherProvider: DataSource2,
) {
    Timber.v("OverviewViewManager watch on VideoEvent: $videoPlayerEvent")
    // videoEvent is smart-cast inside each branch, which lets the first branch read duration.
    when (videoPlayerEvent.videoEvent) {
        is VideoSpeedEvent -> {
            val contentCard = (viewModel.state.value as PlayerState).content
            // Without content there is no id to report, so the event is only logged and dropped.
            if (contentCard == null) {
                Timber.d("Video completed but content is not a CardContent")
                return
            }
            // The completion time comes from timeProvider and the duration from the event, and the
            // dispatch runs on the main dispatcher.
            viewModel.dispatch(
                VideoCompleted(
                    videoId = contentCard.id,
                    completedAt = timeProvider.now(),
                    durationMillis = videoPlayerEvent.videoEvent.duration,
                ),
                dispatcherProvider.main,
            )
        }
        is MediaItemTransition -> {
        }
    }
}
