package app.books

/**
 * An event that changes the course selection drawer.
 */
sealed interface BookSelectionAction
