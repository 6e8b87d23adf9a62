package app.outcome

/**
 * What follows a finished piece of content: a congratulation, or the next item.
 */
enum class OutcomeType {
    CONGRATS,
    NEXT
}
