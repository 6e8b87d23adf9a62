/*
 * Holds one completed question, with its chosen answer URNs and correctness, as an immutable data
 * class implementing Tagged.
 */
package app.analytics.events2

import kotlinx.datetime.Instant as Timestamp
import java.util.UUID

/**
 * Course, card and session may be null; eventId defaults to a new random UUID string.
 */
data class QuestionCompleted(
    val eventId: String = UUID.randomUUID().toString(),
    val timestamp: Timestamp,
    val courseUrn: String?,
    val cardUrn: String?,
    val sessionId: String?,
    val questionUrn: String,
    val learningObjectiveUrns: List<String>,
    val conceptUrns: List<String>,
    val answersUrns: List<String>,
    val isCorrect: Boolean,
) : Tagged
