/*
 * Holds the start of one stack within a course, implementing Tagged.
 */
package app.analytics.events2

import kotlinx.datetime.Instant as Timestamp
import java.util.UUID

/**
 * eventId defaults to a fresh random UUID string.
 */
data class StackStarted(
    val eventId: String = UUID.randomUUID().toString(),
    val timestamp: Timestamp,
    val stackUrn: String,
    val courseUrn: String
) : Tagged
