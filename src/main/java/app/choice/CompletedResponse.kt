package app.choice

/**
 * A completed answer: a confirmed [Choice] or an [Understood] answer.
 */
sealed interface CompletedResponse : Completed
