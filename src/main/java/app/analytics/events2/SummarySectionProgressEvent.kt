package app.analytics.events2

import kotlinx.datetime.Instant as Timestamp
import java.util.UUID

/**
 * An item of a summary section reached. Each instance gets a fresh random eventId unless one is passed.
 */
data class SummarySectionProgressEvent(
    override val eventId: String = UUID.randomUUID().toString(),
    override val timestamp: Timestamp,
    val courseUrn: String?,
    val sectionUrn: String,
    val itemUrn: String,
) : AnalyticsEvent {
    override fun toString(): String =
        "SummarySectionProgress(eventId=$eventId, timestamp=$timestamp, courseUrn=$courseUrn, sectionUrn=$sectionUrn, itemUrn=$itemUrn)"
}
