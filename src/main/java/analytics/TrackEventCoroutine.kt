/*
 * Sends an analytics event. The Segment handler always logs it, and when enabled it tracks the
 * event with serialized properties or by tag alone. Afterwards, selected events go to the Sprig
 * handler if the context resolves to an activity, some of them under ACCOUNT_SETTINGS_CHANGED
 * instead of their own event.
 */
package analytics

import android.content.Context
import util.findActivity

internal suspend fun trackEvent(
    tracker: ActiveAnalyticsProvider,
    event: AnalyticsEvent,
    payload: Properties2?,
    context: Context,
) {
    val segment = tracker.segmentHandler
    segment.log("Segment.track(%s, %s)", event.tag, payload)
    if (segment.enabled) {
        // Without a payload, data is null and the tag-only call below is used.
        val data = payload?.let { ApiTrackProperties.from(it) }
        if (data != null) {
            segment.analytics.track(
                event.tag,
                data,
                ApiTrackProperties.serializer()
            )
        } else
            segment.analytics.track(event.tag)

    }

    val sprig = tracker.sprigHandler
    // Sprig only hears about the events with these ordinals; the second group is reported as an account settings change
    when (event.ordinal) {
        // Matching is by ordinal, so reordering AnalyticsEvent entries changes which events reach
        // the Sprig handler.
        45, 60, 46, 61, 47, 62, 63, 18, 110, 65, 67, 25 ->
            findActivity(context)?.let { sprig.track(event, it) }

        93, 95, 94, 28, 29, 30 ->
            findActivity(context)?.let {
                sprig.track(AnalyticsEvent.ACCOUNT_SETTINGS_CHANGED, it)
            }

        else -> {}
    }


}
