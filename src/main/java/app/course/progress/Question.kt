package app.course.progress

/**
 * A question of a card (a flashcard or a choice question), known by [questionId].
 */
interface Question {
    val questionId: String
}
