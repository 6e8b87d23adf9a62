/*
 * Holds one completed flashcard as an immutable data class implementing Tagged; isRecalled carries
 * the outcome.
 */
package app.analytics.events2

import kotlinx.datetime.Instant as Timestamp
import java.util.UUID

/**
 * Each instance gets a fresh random UUID string as eventId unless one is passed.
 */
data class FlashcardCompleted(
    val eventId: String = UUID.randomUUID().toString(),
    val timestamp: Timestamp,
    val courseUrn: String?,
    val cardUrn: String?,
    val sessionId: String?,
    val flashcardUrn: String,
    val learningObjectiveUrns: List<String>,
    val conceptUrns: List<String>,
    val isRecalled: Boolean,
) : Tagged
