/*
 * Deck state that carries only a course id.
 */
package app.deck

data class CourseIncompleteOrNotAvailable(
    val courseId: String
) : DeckState
