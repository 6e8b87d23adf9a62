package app.course.progress

/**
 * Kind of study card; switch maps across the app index these constants by ordinal.
 */
enum class CardType {
    OVERVIEW,
    SUMMARY,
    QUIZ,
    FLASHCARD,
    SOLUTION,
    UNKNOWN,
}
