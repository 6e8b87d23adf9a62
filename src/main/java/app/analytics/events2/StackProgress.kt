/*
 * Holds a timestamped stack, card and course triple, implementing Tagged.
 */
package app.analytics.events2

import kotlinx.datetime.Instant as Timestamp
import java.util.UUID

/**
 * Unlike some sibling records, every URN here is non-null.
 */
data class StackProgress(
    val eventId: String = UUID.randomUUID().toString(),
    val timestamp: Timestamp,
    val stackUrn: String,
    val cardUrn: String,
    val courseUrn: String
) : Tagged
