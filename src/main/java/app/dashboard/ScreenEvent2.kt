package app.dashboard

/**
 * Events of the overview dashboard; StateReducer applies each one to ScreenState.
 */
sealed interface ScreenEvent2
