/*
 * Holds one completed summary section as an immutable data class implementing Tagged.
 */
package app.analytics.events2

import kotlinx.datetime.Instant as Timestamp
import java.util.UUID

/**
 * courseUrn may be null, while sectionUrn is required.
 */
data class SummarySectionCompleted(
    val eventId: String = UUID.randomUUID().toString(),
    val timestamp: Timestamp,
    val courseUrn: String?,
    val sectionUrn: String
) : Tagged
