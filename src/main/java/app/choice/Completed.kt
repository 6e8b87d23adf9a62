package app.choice

/**
 * A question the user has answered; it no longer takes choices.
 */
sealed interface Completed : ContentItem
