package app.deck

/**
 * State of the deck screen for the selected course.
 */
sealed interface DeckState
