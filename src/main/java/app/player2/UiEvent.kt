package app.player2

/**
 * An event on the flashcard overview page.
 */
interface UiEvent
