package app.choice

/**
 * An answer still waiting for confirmation, such as a [Selected] set of choices.
 */
sealed interface PendingResponse : Started
