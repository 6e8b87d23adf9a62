/*
 * Holds one solution step and whether it was understood, as an immutable data class implementing
 * Tagged.
 */
package app.analytics.events2

import kotlinx.datetime.Instant as Timestamp
import java.util.UUID

/**
 * Generated equality includes eventId, so two records that take the default random id differ.
 */
data class SolutionCompleted(
    val eventId: String = UUID.randomUUID().toString(),
    val timestamp: Timestamp,
    val courseUrn: String?,
    val cardUrn: String?,
    val sessionId: String?,
    val solutionStepUrn: String,
    val learningObjectiveUrns: List<String>,
    val conceptUrns: List<String>,
    val isUnderstood: Boolean,
) : Tagged
