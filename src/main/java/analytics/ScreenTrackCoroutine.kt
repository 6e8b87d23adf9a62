/*
 * Reports a screen view. It always logs through the Segment handler and calls its screen method
 * only when that handler is enabled. For the onboarding video screen it also tracks an event
 * through the Sprig handler.
 */
package analytics

import android.content.Context
import util.findActivity

internal suspend fun trackScreen(
    tracker: ActiveAnalyticsProvider,
    screen: ScreenViewEvent,
    context: Context,
) {
    val segment = tracker.segmentHandler
    segment.log("Segment.screen(%s, %s)", screen.tag, null)
    if (segment.enabled) {
        segment.analytics.screen(screen.tag)
    }

    when (screen) {
        ScreenViewEvent.ONBOARDING_VIDEO_VIEWED -> {
            // When the context resolves to no activity, the Sprig handler is not called.
            val activity = findActivity(context)
            activity?.let { activity ->
                tracker.sprigHandler.track(
                    AnalyticsEvent.ONBOARDING_VIDEO_VIEWED,
                    activity
                )
            }
        }

        else -> {}
    }

}
