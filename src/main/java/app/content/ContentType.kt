package app.content

/**
 * The kind of a study content item.
 */
enum class ContentType {
    OVERVIEW,
    SUMMARY,
    QUIZ,
    FLASHCARD,
    SOLUTION,
    UNKNOWN
}
