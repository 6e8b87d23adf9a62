package app.analytics.events2

import kotlinx.datetime.Instant as Timestamp
import java.util.UUID

/**
 * A summary section opened. Each instance gets a fresh random eventId unless one is passed.
 */
data class SummarySectionStartedEvent(
    override val eventId: String = UUID.randomUUID().toString(),
    override val timestamp: Timestamp,
    val courseUrn: String?,
    val sectionUrn: String,
) : AnalyticsEvent {
    override fun toString(): String =
        "SummarySectionStarted(eventId=$eventId, timestamp=$timestamp, courseUrn=$courseUrn, sectionUrn=$sectionUrn)"
}
