/*
 * Analytics event for a course being started, identified by its URN, with a random UUID eventId by
 * default.
 */
package app.analytics.events2

import kotlinx.datetime.Instant as Timestamp
import java.util.UUID

data class CourseStartedEvent(
    override val eventId: String = UUID.randomUUID().toString(),
    override val timestamp: Timestamp,
    val courseUrn: String,
) : AnalyticsEvent {
    override fun toString(): String =
        "CourseStarted(eventId=$eventId, timestamp=$timestamp, courseUrn=$courseUrn)"
}
