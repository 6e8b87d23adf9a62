package app.history

/**
 * Events of the history screen; StateReducer applies each one to CourseState.
 */
sealed interface HistoryEvent
