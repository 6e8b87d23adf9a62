package app.slide

/**
 * Kind of slide in a study session, in the order the switch tables number them.
 */
enum class SlideType {
    QUIZ,
    FLASHCARD,
    SOLUTION,
    OVERVIEW,
    SUMMARY,
    UNKNOWN,
}
