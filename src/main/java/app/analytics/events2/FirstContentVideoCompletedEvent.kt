/*
 * Analytics event with only an id and a time, recording that the first content video was
 * completed.
 */
package app.analytics.events2

import kotlinx.datetime.Instant as Timestamp
import java.util.UUID

data class FirstContentVideoCompletedEvent(
    override val eventId: String = UUID.randomUUID().toString(),
    override val timestamp: Timestamp
) : AnalyticsEvent {
    override fun toString(): String =
        "FirstContentVideoCompleted(eventId=$eventId, timestamp=$timestamp)"
}
